/*
 * Supplies the temp directory path, which PathModule forms by appending temp to a base path taken
 * from an injected provider. get() goes through the Provider-taking static method, so the base
 * path is fetched on each call. The result passes Preconditions.checkNotNull before it is
 * returned.
 */
package unnamed;

public final class TempPathProvider implements Factory {
    private final PathModule module;
    private final Provider<String> basePathProvider;

    public TempPathProvider(PathModule module, Provider<String> basePathProvider) {
        this.module = module;
        this.basePathProvider = basePathProvider;
    }

    @Override
    public String get() {
        return provideTempPath(module, basePathProvider);
    }

    public static String provideTempPath(PathModule module, Provider<String> basePathProvider) {
        return provideTempPath(module, basePathProvider.get());
    }

    public static TempPathProvider create(PathModule module, Provider<String> basePathProvider) {
        return new TempPathProvider(module, basePathProvider);
    }

    public static String provideTempPath(PathModule module, String basePath) {
        return Preconditions.checkNotNull(module.provideTempPath(basePath), "Cannot return null from a non-@Nullable @Provides method");
    }
}
