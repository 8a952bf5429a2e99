package unnamed;

/** Short spelling of javax.inject.Provider: b() is get(). */
public interface biv<T> extends InstanceProvider<T> {
  T b();

  @Override
  default T get() {
    return b();
  }
}
