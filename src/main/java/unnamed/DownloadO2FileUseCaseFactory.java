package unnamed;

/**
 * Provider that builds a DownloadO2FileUseCase from its six providers.
 */
public final class DownloadO2FileUseCaseFactory implements avu {
  private final biv<FileApi> fileApiProvider;

  private final biv<UserPreferences> userPreferencesProvider;

  private final biv<String> o2CommonPathProvider;

  private final biv<String> o2AssetsPathProvider;

  private final biv<String> o2ProfileEnvProvider;

  private final biv<String> o2CommonFileNameProvider;

  @Override public Object b() {
    return provide();
  }

  public DownloadO2FileUseCaseFactory(biv<FileApi> fileApiProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<String> o2CommonPathProvider,
      biv<String> o2AssetsPathProvider,
      biv<String> o2ProfileEnvProvider,
      biv<String> o2CommonFileNameProvider) {
    this.fileApiProvider = fileApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.o2CommonPathProvider = o2CommonPathProvider;
    this.o2AssetsPathProvider = o2AssetsPathProvider;
    this.o2ProfileEnvProvider = o2ProfileEnvProvider;
    this.o2CommonFileNameProvider = o2CommonFileNameProvider;
  }

  public DownloadO2FileUseCase provide() {
    return create(fileApiProvider, userPreferencesProvider, o2CommonPathProvider, o2AssetsPathProvider, o2ProfileEnvProvider, o2CommonFileNameProvider);
  }

  public static DownloadO2FileUseCase create(biv<FileApi> fileApiProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<String> o2CommonPathProvider,
      biv<String> o2AssetsPathProvider,
      biv<String> o2ProfileEnvProvider,
      biv<String> o2CommonFileNameProvider) {
    // All six providers are read on each create. The argument order must match the constructor:
    // API, prefs, common path, assets path, profile env, file name.
    return new DownloadO2FileUseCase(fileApiProvider.b(), userPreferencesProvider.b(), o2CommonPathProvider.b(), o2AssetsPathProvider.b(), o2ProfileEnvProvider.b(), o2CommonFileNameProvider.b());
  }

  public static DownloadO2FileUseCaseFactory createFactory(
      biv<FileApi> fileApiProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<String> o2CommonPathProvider,
      biv<String> o2AssetsPathProvider,
      biv<String> o2ProfileEnvProvider,
      biv<String> o2CommonFileNameProvider) {
    // Keeps the providers, not their values, so every provide call reads them again.
    return new DownloadO2FileUseCaseFactory(fileApiProvider, userPreferencesProvider, o2CommonPathProvider, o2AssetsPathProvider, o2ProfileEnvProvider, o2CommonFileNameProvider);
  }
}
