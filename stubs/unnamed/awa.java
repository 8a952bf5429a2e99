package unnamed;

import java.util.Set;

import dagger.internal.SetFactory;

/** Short spelling of dagger.internal.SetFactory and its Builder: a(n, m) builder, a(p) addProvider, a() build as a InstanceProvider. */
public final class awa<T> {
  private final SetFactory.Builder<T> builder;

  private awa(SetFactory.Builder<T> builder) {
    this.builder = builder;
  }

  public static <T> awa<T> a(int individualProviderSize, int collectionProviderSize) {
    return new awa<T>(SetFactory.<T>builder(individualProviderSize, collectionProviderSize));
  }

  public awa<T> a(javax.inject.Provider<? extends T> provider) {
    builder.addProvider(provider);
    return this;
  }

  public InstanceProvider<Set<T>> a() {
    SetFactory<T> factory = builder.build();
    return factory::get;
  }
}
