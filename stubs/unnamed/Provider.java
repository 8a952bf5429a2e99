package unnamed;

/** javax.inject.Provider under the app's long name (parameter type of the factories); see InstanceProvider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
