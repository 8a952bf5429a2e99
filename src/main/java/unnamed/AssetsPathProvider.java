/*
 * Supplies the assets directory path by asking PathModule to derive it from a base path taken from
 * an injected Provider. get() forwards to the Provider-taking static method, which calls the
 * provider on every call and then passes the module's result through Preconditions.checkNotNull
 * before returning it.
 */
package unnamed;

public final class AssetsPathProvider implements Factory {
    private final PathModule module;
    private final Provider<String> basePathProvider;

    public AssetsPathProvider(PathModule module, Provider<String> basePathProvider) {
        this.module = module;
        this.basePathProvider = basePathProvider;
    }

    @Override
    public String get() {
        return provideAssetsPath(module, basePathProvider);
    }

    public static String provideAssetsPath(PathModule module, Provider<String> basePathProvider) {
        return provideAssetsPath(module, basePathProvider.get());
    }

    public static AssetsPathProvider create(PathModule module, Provider<String> basePathProvider) {
        return new AssetsPathProvider(module, basePathProvider);
    }

    public static String provideAssetsPath(PathModule module, String basePath) {
        return Preconditions.checkNotNull(module.provideAssetsPath(basePath), "Cannot return null from a non-@Nullable @Provides method");
    }
}
