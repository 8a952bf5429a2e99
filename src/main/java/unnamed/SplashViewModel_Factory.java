/*
 * Builds SplashViewModel instances from twelve injected providers. The constructor only stores the
 * providers. Each createViewModel or get call pulls one value from every provider and passes them
 * positionally to the SplashViewModel constructor. The static create and newViewModel methods let
 * callers build the factory, or a view model, without holding an instance.
 */
package unnamed;

import com.sytetra.showcase.ui.splash.SplashViewModel;

public final class SplashViewModel_Factory implements Factory {
  /**
   * Providers are kept instead of their values, so each new view model reads them again. Whether
   * it receives new or shared objects depends on how each provider is bound.
   */
  private final Provider<AssetZipExtractor> assetZipExtractorProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;
  private final Provider<AppUpdateChecker> appUpdateCheckerProvider;
  private final Provider<CreateDirectoriesUseCase> createDirectoriesProvider;
  private final Provider<DownloadO2FileUseCase> downloadO2FileProvider;
  private final Provider<O2Initializer> o2InitializerProvider;
  private final Provider<NetworkErrorDialog> networkErrorDialogProvider;
  private final Provider<TerminationDialog> terminationDialogProvider;
  private final Provider<AssetFileChecker> assetFileCheckerProvider;
  private final Provider<SytetraEvent> trackerProvider;

  @Override
  public Object get() {
    return createViewModel();
  }

  /**
   * Stores all twelve providers without calling any of them, so nothing is built until a view
   * model is requested.
   */
  public SplashViewModel_Factory(Provider<AssetZipExtractor> assetZipExtractorProvider, Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<AppUpdateChecker> appUpdateCheckerProvider, Provider<CreateDirectoriesUseCase> createDirectoriesProvider, Provider<DownloadO2FileUseCase> downloadO2FileProvider, Provider<O2Initializer> o2InitializerProvider, Provider<NetworkErrorDialog> networkErrorDialogProvider, Provider<TerminationDialog> terminationDialogProvider, Provider<AssetFileChecker> assetFileCheckerProvider, Provider<SytetraEvent> trackerProvider) {
    this.assetZipExtractorProvider = assetZipExtractorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.appUpdateCheckerProvider = appUpdateCheckerProvider;
    this.createDirectoriesProvider = createDirectoriesProvider;
    this.downloadO2FileProvider = downloadO2FileProvider;
    this.o2InitializerProvider = o2InitializerProvider;
    this.networkErrorDialogProvider = networkErrorDialogProvider;
    this.terminationDialogProvider = terminationDialogProvider;
    this.assetFileCheckerProvider = assetFileCheckerProvider;
    this.trackerProvider = trackerProvider;
  }

  public SplashViewModel createViewModel() {
    // Delegates to the static builder with this factory's providers.
    return newViewModel(assetZipExtractorProvider, userPreferencesProvider, navigationManagerProvider, connectivityCheckerProvider, appUpdateCheckerProvider, createDirectoriesProvider, downloadO2FileProvider, o2InitializerProvider, networkErrorDialogProvider, terminationDialogProvider, assetFileCheckerProvider, trackerProvider);
  }

  public static SplashViewModel newViewModel(Provider<AssetZipExtractor> assetZipExtractorProvider, Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<AppUpdateChecker> appUpdateCheckerProvider, Provider<CreateDirectoriesUseCase> createDirectoriesProvider, Provider<DownloadO2FileUseCase> downloadO2FileProvider, Provider<O2Initializer> o2InitializerProvider, Provider<NetworkErrorDialog> networkErrorDialogProvider, Provider<TerminationDialog> terminationDialogProvider, Provider<AssetFileChecker> assetFileCheckerProvider, Provider<SytetraEvent> trackerProvider) {
    // Calls get() on every provider exactly once, from left to right. Arguments are positional, so
    // their order must match the SplashViewModel constructor. An exception from any provider stops
    // construction, and no view model is returned.
    return new SplashViewModel(assetZipExtractorProvider.get(), userPreferencesProvider.get(), navigationManagerProvider.get(), connectivityCheckerProvider.get(), appUpdateCheckerProvider.get(), createDirectoriesProvider.get(), downloadO2FileProvider.get(), o2InitializerProvider.get(), networkErrorDialogProvider.get(), terminationDialogProvider.get(), assetFileCheckerProvider.get(), trackerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AssetZipExtractor> assetZipExtractorProvider, Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<AppUpdateChecker> appUpdateCheckerProvider, Provider<CreateDirectoriesUseCase> createDirectoriesProvider, Provider<DownloadO2FileUseCase> downloadO2FileProvider, Provider<O2Initializer> o2InitializerProvider, Provider<NetworkErrorDialog> networkErrorDialogProvider, Provider<TerminationDialog> terminationDialogProvider, Provider<AssetFileChecker> assetFileCheckerProvider, Provider<SytetraEvent> trackerProvider) {
    // Same as calling the constructor; gives callers a static way to build the factory.
    return new SplashViewModel_Factory(assetZipExtractorProvider, userPreferencesProvider, navigationManagerProvider, connectivityCheckerProvider, appUpdateCheckerProvider, createDirectoriesProvider, downloadO2FileProvider, o2InitializerProvider, networkErrorDialogProvider, terminationDialogProvider, assetFileCheckerProvider, trackerProvider);
  }
}
