package unnamed;

/** Second spelling of kotlin.TuplesKt (of = to). */
public class Pair2 extends TuplesKt {
  public static <A, B> Pair<A, B> of(A first, B second) { return to(first, second); }
}
