package unnamed;

/** Stands for kotlin.jvm.functions.Function3; a(p1, p2, p3) is its obfuscated spelling of invoke. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
  default R invoke(P1 p1, P2 p2, P3 p3) { return a(p1, p2, p3); }
  /**
   * Unlike Kotlin's interface, invoke is not abstract here, so an implementation must override
   * invoke or a; otherwise the two recurse until StackOverflowError.
   */
  default R a(P1 p1, P2 p2, P3 p3) { return invoke(p1, p2, p3); }
}
