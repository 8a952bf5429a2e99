package unnamed;

/** dagger.android.AndroidInjector (and its Builder) under a second long name; see AndroidInjector. */
public interface ComponentInjector<T> extends AndroidInjector<T> {
  abstract class Builder<T> extends AndroidInjector.Builder<T> {
  }
}
