package unnamed;

/**
 * Stands for io.reactivex.CompletableEmitter, which the code names without its package.
 */
public interface CompletableEmitter extends io.reactivex.CompletableEmitter {

  /** The real emitter that RxJava hands to an on-subscribe callback, as the stand-in type. */
  static CompletableEmitter of(final io.reactivex.CompletableEmitter emitter) {
    return new CompletableEmitter() {
      public void onComplete() { emitter.onComplete(); }
      public void onError(Throwable e) { emitter.onError(e); }
      public void setDisposable(io.reactivex.disposables.Disposable d) { emitter.setDisposable(d); }
      public void setCancellable(io.reactivex.functions.Cancellable c) { emitter.setCancellable(c); }
      public boolean isDisposed() { return emitter.isDisposed(); }
      public boolean tryOnError(Throwable e) { return emitter.tryOnError(e); }
    };
  }
}
