package unnamed;

/**
 * Stands for io.reactivex.CompletableOnSubscribe; a(e) is its obfuscated spelling of subscribe(e).
 * The code's callbacks take the stand-in emitter, so the real emitter is handed over as one.
 */
public interface CompletableOnSubscribe extends io.reactivex.CompletableOnSubscribe {
  default void subscribe(io.reactivex.CompletableEmitter e) throws Exception { subscribe(CompletableEmitter.of(e)); }
  default void subscribe(CompletableEmitter e) throws Exception { a(e); }
  default void a(CompletableEmitter e) throws Exception { subscribe(e); }
}
