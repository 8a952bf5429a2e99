package unnamed;

/** dagger.internal.Factory under the app's long name: implementors write get(), and b() hands on to it. */
public interface Factory<T> extends avu<T> {
  @Override
  T get();

  @Override
  default T b() {
    return get();
  }
}
