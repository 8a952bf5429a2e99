package unnamed;

/** Short spelling of io.reactivex.functions.Action: a() = run(). */
public interface bbo extends io.reactivex.functions.Action {
  void a() throws Throwable;

  /**
   * Throwables that are neither Exception nor Error come out wrapped in RuntimeException.
   */
  default void run() throws Exception {
    try { a(); } catch (Exception e) { throw e; } catch (Throwable t) { throw io.reactivex.exceptions.Exceptions.propagate(t); }
  }
}
