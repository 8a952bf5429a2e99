package unnamed;

/** dagger.internal.Factory under a second long name; see Factory. */
public interface ProviderFactory<T> extends Factory<T> {
}
