package unnamed;

/** Short spelling of dagger.internal.Factory (implementors write b()). */
public interface avu<T> extends biv<T>, dagger.internal.Factory<T> {
}
