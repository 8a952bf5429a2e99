package unnamed;

/** Stands for rxandroid's io.reactivex.android.MainThreadDisposable (onDispose runs on the main thread). */
public abstract class MainThreadDisposable extends io.reactivex.android.MainThreadDisposable {
}
