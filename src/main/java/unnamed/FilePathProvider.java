/*
 * Supplies a file path by joining two strings from providers through PathModule.provideFilePath,
 * which puts a separator between them. The value from basePathProvider fills the module's tempPath
 * argument, and the value from fileNameProvider fills commonFileName. Both providers and the
 * module are consulted again on every get(). The result goes through Preconditions.checkNotNull.
 */
package unnamed;

public final class FilePathProvider implements Factory {
    private final PathModule module;
    private final Provider<String> basePathProvider;
    private final Provider<String> fileNameProvider;

    public FilePathProvider(PathModule module, Provider<String> basePathProvider, Provider<String> fileNameProvider) {
        this.module = module;
        this.basePathProvider = basePathProvider;
        this.fileNameProvider = fileNameProvider;
    }

    @Override
    public String get() {
        return provideFilePath(module, basePathProvider, fileNameProvider);
    }

    public static String provideFilePath(PathModule module, Provider<String> basePathProvider, Provider<String> fileNameProvider) {
        return provideFilePath(module, basePathProvider.get(), fileNameProvider.get());
    }

    public static FilePathProvider create(PathModule module, Provider<String> basePathProvider, Provider<String> fileNameProvider) {
        return new FilePathProvider(module, basePathProvider, fileNameProvider);
    }

    /**
     * Example: tempPath "/x/temp" and commonFileName "common.zip" give "/x/temp/common.zip".
     */
    public static String provideFilePath(PathModule module, String tempPath, String commonFileName) {
        return Preconditions.checkNotNull( module.provideFilePath(tempPath, commonFileName), "Cannot return null from a non-@Nullable @Provides method");
    }
}
