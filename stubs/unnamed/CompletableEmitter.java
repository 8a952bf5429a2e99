package unnamed;

/**
 * Stands for io.reactivex.CompletableEmitter; r_(), o_() and a(e) are its obfuscated spellings of
 * isDisposed(), onComplete() and onError(e).
 */
public interface CompletableEmitter extends io.reactivex.CompletableEmitter {
  default boolean r_() { return isDisposed(); }
  default void o_() { onComplete(); }
  default void a(Throwable e) { onError(e); }

  /** The real emitter that RxJava hands to an on-subscribe callback, under both spellings. */
  static bae of(final io.reactivex.CompletableEmitter emitter) {
    return new bae() {
      public void onComplete() { emitter.onComplete(); }
      public void onError(Throwable e) { emitter.onError(e); }
      public void setDisposable(io.reactivex.disposables.Disposable d) { emitter.setDisposable(d); }
      public void setCancellable(io.reactivex.functions.Cancellable c) { emitter.setCancellable(c); }
      public boolean isDisposed() { return emitter.isDisposed(); }
      public boolean tryOnError(Throwable e) { return emitter.tryOnError(e); }
    };
  }
}
