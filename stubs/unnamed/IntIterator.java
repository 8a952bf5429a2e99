package unnamed;

/** Stands for kotlin.collections.IntIterator (b = nextInt); hands on to a real one. */
public class IntIterator extends kotlin.collections.IntIterator {
  private final kotlin.collections.IntIterator iterator;

  IntIterator(kotlin.collections.IntIterator iterator) { this.iterator = iterator; }

  @Override public boolean hasNext() { return iterator.hasNext(); }
  @Override public int nextInt() { return iterator.nextInt(); }
  public int b() { return nextInt(); }
}
