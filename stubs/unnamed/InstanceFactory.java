package unnamed;

/** dagger.internal.Factory under a third long name; see Factory. */
public interface InstanceFactory<T> extends Factory<T> {
}
