package unnamed;

/** Stands for kotlin.ranges.IntRange (final): holds one and hands contains/iteration on to it. */
public class IntRange implements Iterable<Integer> {
  private final kotlin.ranges.IntRange range;

  public IntRange(int first, int last) { this(new kotlin.ranges.IntRange(first, last)); }

  IntRange(kotlin.ranges.IntRange range) { this.range = range; }

  public boolean contains(int value) { return range.contains(value); }
  @Override public IntIterator iterator() { return new IntIterator(range.iterator()); }
}
