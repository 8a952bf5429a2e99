package unnamed;

/**
 * Short spelling of dagger.android.AndroidInjector: a(t) is inject(t); ave.a is its Builder (a = seedInstance,
 * b = build), ave.b its Factory.
 */
public interface ave<T> extends dagger.android.AndroidInjector<T> {
  void a(T instance);

  @Override
  default void inject(T instance) {
    a(instance);
  }

  interface b<T> extends dagger.android.AndroidInjector.Factory<T> {
  }

  abstract class a<T> extends dagger.android.AndroidInjector.Builder<T> implements b<T> {
    public abstract void a(T instance);

    public abstract ave<T> b();

    @Override
    public void seedInstance(T instance) {
      a(instance);
    }

    @Override
    public ave<T> build() {
      return b();
    }
  }
}
