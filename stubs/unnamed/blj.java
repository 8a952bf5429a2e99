package unnamed;

/** Short spelling of kotlin.jvm.functions.Function2, implemented through a(p1, p2). */
public interface blj<P1, P2, R> extends Function2<P1, P2, R> {
  R a(P1 p1, P2 p2);
}
