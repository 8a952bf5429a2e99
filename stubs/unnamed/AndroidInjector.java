package unnamed;

/** dagger.android.AndroidInjector (and its Builder) under the app's long name; one type with ave. */
public interface AndroidInjector<T> extends ave<T> {
  abstract class Builder<T> extends ave.a<T> {
  }
}
