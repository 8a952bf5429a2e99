package unnamed;

import java.util.Map;

import dagger.internal.MapBuilder;

/** Short spelling of dagger.internal.MapBuilder (final there, so held): a(n) newMapBuilder, a(k, v) put, a() build. */
public final class avw<K, V> {
  private final MapBuilder<K, V> builder;

  private avw(MapBuilder<K, V> builder) {
    this.builder = builder;
  }

  public static <K, V> avw<K, V> a(int size) {
    return new avw<K, V>(MapBuilder.<K, V>newMapBuilder(size));
  }

  public avw<K, V> a(K key, V value) {
    builder.put(key, value);
    return this;
  }

  public Map<K, V> a() {
    return builder.build();
  }
}
