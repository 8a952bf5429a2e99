package unnamed;

/** Stands for io.reactivex.functions.Action; a() is its obfuscated spelling of run(). */
public interface Action extends io.reactivex.functions.Action {
  /**
   * Implementations must override run or a, since each default only calls the other; RxJava's
   * Action leaves run abstract, so it can be a lambda and this cannot.
   */
  default void run() throws Exception { a(); }
  default void a() throws Exception { run(); }
}
