package unnamed;

/** Stands for kotlin.jvm.functions.Function2; a(p1, p2) is its obfuscated spelling of invoke(p1, p2). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
  default R invoke(P1 p1, P2 p2) { return a(p1, p2); }
  default R a(P1 p1, P2 p2) { return invoke(p1, p2); }
}
