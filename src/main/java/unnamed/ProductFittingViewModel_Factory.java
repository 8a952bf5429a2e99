/*
 * Builds ProductFittingViewModel from eleven InstanceProviders held in final fields. Both get and
 * provideViewModel pass the stored providers to the static createViewModel. That method calls get
 * on each provider and hands the results to the view model constructor, so every call yields a new
 * ProductFittingViewModel. The static create method builds the factory itself from the same eleven
 * providers.
 */
package unnamed;

import com.sytetra.showcase.ui.product_fitting.ProductFittingViewModel;

import java.util.Map;

public final class ProductFittingViewModel_Factory implements Factory {
  /**
   * Each provider is tied to a view model parameter by its position in the constructor and in
   * createViewModel, not by its field name.
   */
  private final InstanceProvider<BitmapDecoder> fittingRepositoryProvider;

  private final InstanceProvider<O2Renderer> fittingDataProvider;

  private final InstanceProvider<AssetFileChecker> fittingConfigProvider;

  private final InstanceProvider<DownloadProductUseCase> fittingStoreProvider;

  private final InstanceProvider<ProductResourceIdUseCase> fittingMapperProvider;

  private final InstanceProvider<FittedImageBitmapUseCase> fittingCacheProvider;

  private final InstanceProvider<NavigationManager> fittingServiceProvider;

  private final InstanceProvider<ShareDialogSingle> fittingTrackerProvider;

  /**
   * This provider supplies a map from ShareTask subclasses to ShareTask instances, which is passed
   * whole to the view model.
   */
  private final InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>>
      viewModelFactoriesProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<Profiler> fittingAnalyticsProvider;

  /**
   * This returns the same view model as get, but typed as Object, so a caller must cast it.
   */
  public Object provideViewModel() {
    return get();
  }

  public ProductFittingViewModel_Factory(
      InstanceProvider<BitmapDecoder> fittingRepositoryProvider,
      InstanceProvider<O2Renderer> fittingDataProvider,
      InstanceProvider<AssetFileChecker> fittingConfigProvider,
      InstanceProvider<DownloadProductUseCase> fittingStoreProvider,
      InstanceProvider<ProductResourceIdUseCase> fittingMapperProvider,
      InstanceProvider<FittedImageBitmapUseCase> fittingCacheProvider,
      InstanceProvider<NavigationManager> fittingServiceProvider,
      InstanceProvider<ShareDialogSingle> fittingTrackerProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelFactoriesProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> fittingAnalyticsProvider) {
    // Only the references are stored here. No provider is invoked until get runs.
    this.fittingRepositoryProvider = fittingRepositoryProvider;
    this.fittingDataProvider = fittingDataProvider;
    this.fittingConfigProvider = fittingConfigProvider;
    this.fittingStoreProvider = fittingStoreProvider;
    this.fittingMapperProvider = fittingMapperProvider;
    this.fittingCacheProvider = fittingCacheProvider;
    this.fittingServiceProvider = fittingServiceProvider;
    this.fittingTrackerProvider = fittingTrackerProvider;
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.fittingAnalyticsProvider = fittingAnalyticsProvider;
  }

  /**
   * Routing through the static method keeps creation through an instance identical to creation
   * without one.
   */
  public ProductFittingViewModel get() {
    return createViewModel(
        fittingRepositoryProvider,
        fittingDataProvider,
        fittingConfigProvider,
        fittingStoreProvider,
        fittingMapperProvider,
        fittingCacheProvider,
        fittingServiceProvider,
        fittingTrackerProvider,
        viewModelFactoriesProvider,
        userPreferencesProvider,
        fittingAnalyticsProvider);
  }

  public static ProductFittingViewModel createViewModel(
      InstanceProvider<BitmapDecoder> fittingRepositoryProvider,
      InstanceProvider<O2Renderer> fittingDataProvider,
      InstanceProvider<AssetFileChecker> fittingConfigProvider,
      InstanceProvider<DownloadProductUseCase> fittingStoreProvider,
      InstanceProvider<ProductResourceIdUseCase> fittingMapperProvider,
      InstanceProvider<FittedImageBitmapUseCase> fittingCacheProvider,
      InstanceProvider<NavigationManager> fittingServiceProvider,
      InstanceProvider<ShareDialogSingle> fittingTrackerProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelFactoriesProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> fittingAnalyticsProvider) {
    // Each provider is called once, in argument order, at construction time. This order must match
    // the ProductFittingViewModel constructor's parameter list, because that is what maps each
    // dependency to its parameter. If any provider throws, no view model is created.
    return new ProductFittingViewModel(
        fittingRepositoryProvider.get(),
        fittingDataProvider.get(),
        fittingConfigProvider.get(),
        fittingStoreProvider.get(),
        fittingMapperProvider.get(),
        fittingCacheProvider.get(),
        fittingServiceProvider.get(),
        fittingTrackerProvider.get(),
        viewModelFactoriesProvider.get(),
        userPreferencesProvider.get(),
        fittingAnalyticsProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor. It stores the providers
   * without calling them, so nothing is built until get.
   */
  public static ProductFittingViewModel_Factory create(
      InstanceProvider<BitmapDecoder> fittingRepositoryProvider,
      InstanceProvider<O2Renderer> fittingDataProvider,
      InstanceProvider<AssetFileChecker> fittingConfigProvider,
      InstanceProvider<DownloadProductUseCase> fittingStoreProvider,
      InstanceProvider<ProductResourceIdUseCase> fittingMapperProvider,
      InstanceProvider<FittedImageBitmapUseCase> fittingCacheProvider,
      InstanceProvider<NavigationManager> fittingServiceProvider,
      InstanceProvider<ShareDialogSingle> fittingTrackerProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelFactoriesProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> fittingAnalyticsProvider) {
    return new ProductFittingViewModel_Factory(
        fittingRepositoryProvider,
        fittingDataProvider,
        fittingConfigProvider,
        fittingStoreProvider,
        fittingMapperProvider,
        fittingCacheProvider,
        fittingServiceProvider,
        fittingTrackerProvider,
        viewModelFactoriesProvider,
        userPreferencesProvider,
        fittingAnalyticsProvider);
  }
}
