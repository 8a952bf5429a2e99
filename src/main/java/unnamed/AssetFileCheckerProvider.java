/*
 * Makes a new AssetFileChecker on each request, using the assets path String that its provider
 * returns at that time. get, provideAssetFileChecker and the static provideAssetFileCheckerFor all
 * end in the same constructor call.
 */
package unnamed;

public final class AssetFileCheckerProvider implements ProviderFactory {
    private final InstanceProvider<String> assetsPathProvider;

    @Override
    public Object get() {
        return this.provideAssetFileChecker();
    }

    public AssetFileCheckerProvider(InstanceProvider<String> assetsPathProvider) {
        super();
        this.assetsPathProvider = assetsPathProvider;
    }

    public AssetFileChecker provideAssetFileChecker() {
        return provideAssetFileCheckerFor(this.assetsPathProvider);
    }

    public static AssetFileChecker provideAssetFileCheckerFor(InstanceProvider<String> assetsPathProvider) {
        return new AssetFileChecker(assetsPathProvider.get());
    }

    public static AssetFileCheckerProvider create(InstanceProvider<String> assetsPathProvider) {
        return new AssetFileCheckerProvider(assetsPathProvider);
    }
}
