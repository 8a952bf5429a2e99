package unnamed;

import java.util.List;

/** Short spelling of kotlin.collections.ArraysKt (a = sorted, c = sortedArray); hands on to it. */
public class bjq extends ArraysKt {
  public static <T extends Comparable<? super T>> List<T> a(T[] array) { return kotlin.collections.ArraysKt.sorted(array); }
  public static <T extends Comparable<? super T>> T[] c(T[] array) { return kotlin.collections.ArraysKt.sortedArray(array); }
}
