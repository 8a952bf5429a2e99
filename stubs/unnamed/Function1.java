package unnamed;

/** Stands for kotlin.jvm.functions.Function1; a(p) is its obfuscated spelling of invoke(p). */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
  default R invoke(P1 p1) { return a(p1); }
  default R a(P1 p1) { return invoke(p1); }
}
