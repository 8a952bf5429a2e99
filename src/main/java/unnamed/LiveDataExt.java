package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * The app's small extension helpers (Kotlin file facade): Rx scheduling, LiveData observing and status-bar insets.
 */
public final class LiveDataExt {

    private LiveDataExt() {
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> bat<T> applySchedulers(bat<T> single) {
        // subscribeOn sets where the work runs, observeOn where results arrive.
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(mainThread());
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return Observable.wrap(io.reactivex.Observable.wrap(observable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(mainThread()));
    }

    /**
     * Only delivery moves to the main thread; the work runs wherever it is subscribed.
     */
    public static <T> bat<T> observeOnMain(Single<T> single) {
        return single.observeOn(mainThread());
    }

    public static <T> Observable<T> observeOnMainThread(Observable<T> observable) {
        return Observable.wrap(io.reactivex.Observable.wrap(observable).observeOn(mainThread()));
    }

    /** The task's result as a Single, as it is: no scheduler is applied. */
    public static <T> Single<T> toSingle(bat<T> single) {
        return single;
    }

    /** Calls onChanged with every non-null value the LiveData holds while owner is active. */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, final Function1<? super T, ?> onChanged) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Nulls are dropped, so onChanged is not called when the LiveData is set to null.
                if (value != null) {
                    onChanged.invoke(value);
                }
            }
        });
    }

    /** Pads the top of view by the status bar height, so its content starts below the status bar. */
    public static void applyStatusBarInset(View view, int statusBarHeight) {
        // Replaces the top padding rather than adding to it, so applying it twice does not double
        // it.
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Lays the view out again only when the margin changes, so a caller run on each layout does not loop. */
    public static void setBottomMargin(View view, int margin) {
        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            // setLayoutParams requests a new layout, which is why it is skipped when nothing
            // changed.
            view.setLayoutParams(params);
        }
    }

    private static io.reactivex.Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
