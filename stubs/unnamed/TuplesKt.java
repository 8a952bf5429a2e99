package unnamed;

/** Stands for kotlin.TuplesKt; hands on to its to() and wraps the kotlin.Pair. */
public class TuplesKt {
  public static <A, B> Pair<A, B> to(A first, B second) { return new Pair<>(kotlin.TuplesKt.to(first, second)); }
}
