package unnamed;

/** javax.inject.Provider under a second long name; one type family with Provider and InstanceProvider. */
public interface InstanceProvider<T> extends Provider<T> {
}
