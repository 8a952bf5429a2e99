package unnamed;

/** Short spelling of io.reactivex.CompletableOnSubscribe: a(emitter) = subscribe(emitter). */
public interface bag extends io.reactivex.CompletableOnSubscribe {
  void a(bae emitter) throws Exception;

  default void subscribe(io.reactivex.CompletableEmitter e) throws Exception { a(CompletableEmitter.of(e)); }
}
