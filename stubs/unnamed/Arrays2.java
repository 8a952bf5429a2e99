package unnamed;

/** Second spelling of kotlin.collections.ArraysKt (first/last as firstOf/lastOf); hands on to it. */
public class Arrays2 extends ArraysKt {
  public static <T> T singleOrNull(T[] array) { return kotlin.collections.ArraysKt.singleOrNull(array); }
  public static int firstOf(int[] array) { return kotlin.collections.ArraysKt.first(array); }
  public static int lastOf(int[] array) { return kotlin.collections.ArraysKt.last(array); }
}
