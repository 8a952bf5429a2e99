package unnamed;

/**
 * Stands for io.reactivex.CompletableOnSubscribe. The code's callbacks take the stand-in emitter, so the
 * real emitter is handed over as one.
 */
public interface CompletableOnSubscribe extends io.reactivex.CompletableOnSubscribe {
  default void subscribe(io.reactivex.CompletableEmitter e) throws Exception { subscribe(CompletableEmitter.of(e)); }
  void subscribe(CompletableEmitter e) throws Exception;
}
