package unnamed;

/** dagger.android.DispatchingAndroidInjector under the app's long name (final there, so it holds the real one). */
public class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
  final dagger.android.DispatchingAndroidInjector<T> injector;

  DispatchingAndroidInjector(dagger.android.DispatchingAndroidInjector<T> injector) {
    this.injector = injector;
  }

  @Override
  public void a(T instance) {
    injector.inject(instance);
  }
}
