package unnamed;

/** Short spelling of kotlin.Pair (a = first, b = second). */
public class bjj<A, B> extends Pair<A, B> {
  bjj(kotlin.Pair<A, B> pair) { super(pair); }

  public A a() { return getFirst(); }
  public B b() { return getSecond(); }
}
