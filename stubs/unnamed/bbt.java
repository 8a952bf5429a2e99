package unnamed;

/** Short spelling of io.reactivex.functions.Function: b(t) = apply(t). */
public interface bbt<T, R> extends io.reactivex.functions.Function<T, R> {
  R b(T t) throws Throwable;

  /**
   * Throwables that are neither Exception nor Error come out wrapped in RuntimeException.
   */
  default R apply(T t) throws Exception {
    try { return b(t); } catch (Exception e) { throw e; } catch (Throwable e) { throw io.reactivex.exceptions.Exceptions.propagate(e); }
  }
}
