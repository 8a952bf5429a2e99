package unnamed;

/** Stands for kotlin.Pair (final): holds one and hands equality, hash and text on to it. */
public class Pair<A, B> {
  private final kotlin.Pair<A, B> pair;

  public Pair(A first, B second) { this(new kotlin.Pair<>(first, second)); }

  Pair(kotlin.Pair<A, B> pair) { this.pair = pair; }

  public A getFirst() { return pair.getFirst(); }
  public B getSecond() { return pair.getSecond(); }
  @Override public boolean equals(Object o) { return o instanceof Pair && pair.equals(((Pair<?, ?>) o).pair); }
  @Override public int hashCode() { return pair.hashCode(); }
  @Override public String toString() { return pair.toString(); }
}
