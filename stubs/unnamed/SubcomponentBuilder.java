package unnamed;

/** dagger.android.AndroidInjector (and its Builder) under a third long name; see AndroidInjector. */
public interface SubcomponentBuilder<T> extends AndroidInjector<T> {
  abstract class Builder<T> extends AndroidInjector.Builder<T> {
  }
}
