package unnamed;

/** Stands for kotlin.ranges.RangesKt (b = until, d = coerceAtMost); hands on to it. */
public class RangesKt {
  public static IntRange b(int from, int to) { return new IntRange(kotlin.ranges.RangesKt.until(from, to)); }
  public static int d(int value, int maximumValue) { return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue); }
}
