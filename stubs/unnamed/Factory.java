package unnamed;

/** dagger.internal.Factory under the app's long name (a javax.inject.Provider too). */
public interface Factory<T> extends InstanceProvider<T>, dagger.internal.Factory<T> {
}
