/*
 * Builds BrandFittingViewModel instances from eleven injected providers, and none of those
 * providers is read until a view model is requested. The constructor and the static create only
 * store the providers, so building the factory creates no dependencies. The get method delegates
 * to the static assembleViewModel, which calls get once on every provider and passes the results
 * by position to the view model constructor. Each get call therefore constructs a new view model.
 * Whether its dependencies are shared with other view models depends only on what each provider
 * returns.
 */
package unnamed;

import com.sytetra.showcase.ui.brand_fitting.BrandFittingViewModel;

import java.util.Map;

public final class BrandFittingViewModelFactory implements Factory<BrandFittingViewModel> {
  private final InstanceProvider<BitmapDecoder> sessionProvider;

  private final InstanceProvider<O2Renderer> profileProvider;

  private final InstanceProvider<AssetFileChecker> cameraProvider;

  private final InstanceProvider<DownloadProductUseCase> faceProvider;

  private final InstanceProvider<ProductResourceIdUseCase> shootingProvider;

  private final InstanceProvider<FittedImageBitmapUseCase> resultProvider;

  private final InstanceProvider<NavigationManager> brandProvider;

  private final InstanceProvider<ShareDialogSingle> resourceProvider;

  /**
   * Supplies a map keyed by ShareTask subclass, which is passed to the view model as one argument,
   * so its contents are not checked here.
   */
  private final InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelProvidersMap;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<Profiler> analyticsProvider;

  public BrandFittingViewModelFactory(InstanceProvider<BitmapDecoder> sessionProvider,
      InstanceProvider<O2Renderer> profileProvider, InstanceProvider<AssetFileChecker> cameraProvider,
      InstanceProvider<DownloadProductUseCase> faceProvider,
      InstanceProvider<ProductResourceIdUseCase> shootingProvider,
      InstanceProvider<FittedImageBitmapUseCase> resultProvider, InstanceProvider<NavigationManager> brandProvider,
      InstanceProvider<ShareDialogSingle> resourceProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelProvidersMap,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.cameraProvider = cameraProvider;
    this.faceProvider = faceProvider;
    this.shootingProvider = shootingProvider;
    this.resultProvider = resultProvider;
    this.brandProvider = brandProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelProvidersMap = viewModelProvidersMap;
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BrandFittingViewModel get() {
    // Dependencies are resolved at call time rather than at construction, so each call yields a
    // separately constructed view model.
    return assembleViewModel(sessionProvider, profileProvider, cameraProvider, faceProvider, shootingProvider, resultProvider, brandProvider, resourceProvider, viewModelProvidersMap, userPreferencesProvider, analyticsProvider);
  }

  /**
   * Static so callers can build a view model from providers without creating a factory instance
   * first.
   */
  public static BrandFittingViewModel assembleViewModel(
      InstanceProvider<BitmapDecoder> sessionProvider,
      InstanceProvider<O2Renderer> profileProvider,
      InstanceProvider<AssetFileChecker> cameraProvider,
      InstanceProvider<DownloadProductUseCase> faceProvider,
      InstanceProvider<ProductResourceIdUseCase> shootingProvider,
      InstanceProvider<FittedImageBitmapUseCase> resultProvider,
      InstanceProvider<NavigationManager> brandProvider,
      InstanceProvider<ShareDialogSingle> resourceProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelProvidersMap,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> analyticsProvider) {
    // The provider results must appear in the same order as the BrandFittingViewModel
    // constructor's parameters. An exception thrown by any provider propagates out before the view
    // model is built.
    return new BrandFittingViewModel(sessionProvider.get(), profileProvider.get(), cameraProvider.get(), faceProvider.get(), shootingProvider.get(), resultProvider.get(), brandProvider.get(), resourceProvider.get(), viewModelProvidersMap.get(), userPreferencesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no validation, so a null provider only fails
   * later, with a NullPointerException, when get calls it.
   */
  public static BrandFittingViewModelFactory create(
      InstanceProvider<BitmapDecoder> sessionProvider,
      InstanceProvider<O2Renderer> profileProvider,
      InstanceProvider<AssetFileChecker> cameraProvider,
      InstanceProvider<DownloadProductUseCase> faceProvider,
      InstanceProvider<ProductResourceIdUseCase> shootingProvider,
      InstanceProvider<FittedImageBitmapUseCase> resultProvider,
      InstanceProvider<NavigationManager> brandProvider,
      InstanceProvider<ShareDialogSingle> resourceProvider,
      InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> viewModelProvidersMap,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<Profiler> analyticsProvider) {
    return new BrandFittingViewModelFactory(sessionProvider, profileProvider, cameraProvider, faceProvider, shootingProvider, resultProvider, brandProvider, resourceProvider, viewModelProvidersMap, userPreferencesProvider, analyticsProvider);
  }
}
