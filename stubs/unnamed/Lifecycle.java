package unnamed;

/**
 * Stands for io.reactivex.disposables.Disposable under the name the code gives subscriptions that
 * it binds to a view model (not the arch Lifecycle); one type with Disposable.
 */
public interface Lifecycle extends Disposable {

  /** A real Disposable seen as the stand-in. */
  static Lifecycle of(final io.reactivex.disposables.Disposable d) {
    return new Lifecycle() {
      public void dispose() { d.dispose(); }
      public boolean isDisposed() { return d.isDisposed(); }
    };
  }
}
