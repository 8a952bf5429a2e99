package unnamed;

import java.util.Map;

import dagger.internal.MapFactory;

/** Short spelling of dagger.internal.MapFactory and its Builder: a(n) builder, a(k, p) put, a() build as a InstanceProvider. */
public final class avx<K, V> {
  private final MapFactory.Builder<K, V> builder;

  private avx(MapFactory.Builder<K, V> builder) {
    this.builder = builder;
  }

  public static <K, V> avx<K, V> a(int size) {
    return new avx<K, V>(MapFactory.<K, V>builder(size));
  }

  public avx<K, V> a(K key, javax.inject.Provider<V> provider) {
    builder.put(key, provider);
    return this;
  }

  public InstanceProvider<Map<K, V>> a() {
    MapFactory<K, V> factory = builder.build();
    return factory::get;
  }
}
