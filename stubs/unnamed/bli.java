package unnamed;

/** Short spelling of kotlin.jvm.functions.Function1, implemented through a(p) (a lambda target). */
public interface bli<P1, R> extends Function1<P1, R> {
  R a(P1 p1);
}
