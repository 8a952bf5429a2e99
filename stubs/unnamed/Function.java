package unnamed;

/**
 * Stands for io.reactivex.functions.Function, and where the code maps LiveData also for
 * android.arch.core.util.Function; b(t) is its obfuscated spelling of apply(t).
 */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R>, android.arch.core.util.Function<T, R> {
  /**
   * Unlike RxJava's interface, apply is not abstract here, so an implementation must override
   * apply or b; otherwise each calls the other until StackOverflowError.
   */
  default R apply(T t) { return b(t); }
  default R b(T t) { return apply(t); }
}
