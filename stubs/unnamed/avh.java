package unnamed;

/** Short spelling of dagger.android.DispatchingAndroidInjector; see DispatchingAndroidInjector. */
public final class avh<T> extends DispatchingAndroidInjector<T> {
  avh(dagger.android.DispatchingAndroidInjector<T> injector) {
    super(injector);
  }
}
