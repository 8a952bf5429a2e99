/*
 * Factory that builds a new O2ProfileLoader on each get() or provide() call from the String path
 * its InstanceProvider supplies; ofPath wraps the constructor.
 */
package unnamed;

public final class O2ProfileLoaderProvider implements Factory {
    private final InstanceProvider<String> pathProvider;

    @Override
    public Object get() {
        return provide();
    }

    public O2ProfileLoader provide() {
        return provideInstance(this.pathProvider);
    }

    /**
     * The path is read from the provider on each call, not cached.
     */
    public static O2ProfileLoader provideInstance(InstanceProvider<String> pathProvider) {
        return new O2ProfileLoader(pathProvider.get());
    }

    public static O2ProfileLoaderProvider ofPath(InstanceProvider<String> pathProvider) {
        return new O2ProfileLoaderProvider(pathProvider);
    }

    public O2ProfileLoaderProvider(InstanceProvider<String> pathProvider) {
        this.pathProvider = pathProvider;
    }
}
