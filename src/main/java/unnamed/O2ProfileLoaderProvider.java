package unnamed;

public final class O2ProfileLoaderProvider implements avu {
    private final biv<String> pathProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Creates a fresh loader per call with the path currently supplied by the provider.
     */
    public O2ProfileLoader provide() {
        return provideInstance(this.pathProvider);
    }

    public static O2ProfileLoader provideInstance(biv<String> pathProvider) {
        return new O2ProfileLoader(pathProvider.b());
    }

    /**
     * Stores the path provider only; the path is not read until provide.
     */
    public static O2ProfileLoaderProvider ofPath(biv<String> pathProvider) {
        return new O2ProfileLoaderProvider(pathProvider);
    }

    public O2ProfileLoaderProvider(biv<String> pathProvider) {
        this.pathProvider = pathProvider;
    }
}
