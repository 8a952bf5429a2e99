package unnamed;

/**
 * Builds DownloadO2FileUseCase from six providers, read in a fixed order that must match the use
 * case's constructor: fileApi, userPreferences, o2CommonPath, o2AssetsPath, o2ProfileEnv and
 * o2CommonFileName. Four providers share the type InstanceProvider<String>, so the compiler cannot
 * catch two of them passed in the wrong slot; a swap would silently exchange the paths or the file
 * name. get() and provide() both go through create, which calls every provider again and returns a
 * new use case each time.
 */
public final class DownloadO2FileUseCaseFactory implements Factory {
  private final InstanceProvider<FileApi> fileApiProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<String> o2CommonPathProvider;

  private final InstanceProvider<String> o2AssetsPathProvider;

  private final InstanceProvider<String> o2ProfileEnvProvider;

  private final InstanceProvider<String> o2CommonFileNameProvider;

  @Override public Object get() {
    return provide();
  }

  /**
   * Each provider is kept rather than its value, so values are read again at every provide call.
   */
  public DownloadO2FileUseCaseFactory(InstanceProvider<FileApi> fileApiProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<String> o2CommonPathProvider,
      InstanceProvider<String> o2AssetsPathProvider,
      InstanceProvider<String> o2ProfileEnvProvider,
      InstanceProvider<String> o2CommonFileNameProvider) {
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

  public static DownloadO2FileUseCase create(InstanceProvider<FileApi> fileApiProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<String> o2CommonPathProvider,
      InstanceProvider<String> o2AssetsPathProvider,
      InstanceProvider<String> o2ProfileEnvProvider,
      InstanceProvider<String> o2CommonFileNameProvider) {
    // Provider order here is the only thing tying each String to its meaning in the constructor.
    return new DownloadO2FileUseCase(fileApiProvider.get(), userPreferencesProvider.get(), o2CommonPathProvider.get(), o2AssetsPathProvider.get(), o2ProfileEnvProvider.get(), o2CommonFileNameProvider.get());
  }

  public static DownloadO2FileUseCaseFactory createFactory(
      InstanceProvider<FileApi> fileApiProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<String> o2CommonPathProvider,
      InstanceProvider<String> o2AssetsPathProvider,
      InstanceProvider<String> o2ProfileEnvProvider,
      InstanceProvider<String> o2CommonFileNameProvider) {
    return new DownloadO2FileUseCaseFactory(fileApiProvider, userPreferencesProvider, o2CommonPathProvider, o2AssetsPathProvider, o2ProfileEnvProvider, o2CommonFileNameProvider);
  }
}
