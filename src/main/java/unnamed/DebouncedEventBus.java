/*
 * Takes callbacks through post and runs them from one subscription that the constructor sets up.
 * The pipeline passes the subject through its b operator with a 350 ms window, then through
 * LiveDataExt.observeOnMainThread, and then invokes each callback that arrives. Errors print a
 * stack trace and log a message. The subscription is kept in the composite returned by getAction,
 * so disposing that composite stops delivery.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedEventBus implements ActionProvider, NavigationProcessor {
    private final PublishSubject<Function0<Unit>> subject;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Forwards to ActionProvider's default implementation. The constructor uses it to register its
     * own subscription in the composite.
     */
    public void addTo(Disposable $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ActionProvider.DefaultImpls.addDisposable(this, $receiver);
    }

    @Override
    public CompositeDisposable getAction() {
        return this.disposables;
    }

    @Override
    public void post(Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The subject only delivers to current subscribers. The constructor subscribes before it
        // returns, so anything posted after construction reaches the pipeline.
        this.subject.onNext(callback);
    }

    public DebouncedEventBus() {
        PublishSubject<Function0<Unit>> created = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(created, "PublishSubject.create()");
        this.subject = created;

        Observable events = this.subject.b(350L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(events, "eventSubject\n           \u20260, TimeUnit.MILLISECONDS)");
        events = LiveDataExt.observeOnMainThread(events);
        Function1 onNext = new Function1() {
            @Override
            public Object invoke(Object o) {
                this.runCallback((Function0) o);
                return Unit.INSTANCE;
            }

            public final void runCallback(Function0 callback) {
                callback.invoke();
            }
        };
        // The completion handler is passed as null, and the error lambda prints the stack trace
        // before logging. The onNext lambda invokes each delivered callback with no arguments.
        Disposable d = CompletableSubscribers.subscribeBy$default(
                events, (Function1)(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        this.logError((Throwable) o);
                        return Unit.INSTANCE;
                    }

                    public final void logError(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        it.printStackTrace();
                        Log.d("BusyNavigationMove", "eventSubject error.");
                    }
                }), (Function0)null, onNext, 2, (Object)null);
        addTo(d);
    }
}
