/*
 * Builds a CameraViewModel from sixteen injected providers. The constructor and create only store
 * the providers. Each get goes through createViewModel to provideViewModel, which resolves every
 * provider once and passes the results positionally to the CameraViewModel constructor. No
 * instance is cached here, so each get returns a new view model. Whether its dependencies are
 * shared depends on what each provider returns. Field names describe roles, but the generic type
 * of each provider decides what reaches the view model.
 */
package unnamed;

import com.sytetra.showcase.ui.camera.CameraViewModel;

public final class CameraViewModelFactory implements Factory<CameraViewModel> {
  /**
   * Supplies the SytetraEvent passed as the first CameraViewModel argument.
   */
  private final Provider<SytetraEvent> initCameraUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ShootingResultNavigator> shootingResultNavigatorProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  /**
   * Supplies a ShootingFailedDialog, passed as the sixth CameraViewModel argument.
   */
  private final Provider<ShootingFailedDialog> shootingStartUseCaseProvider;

  private final Provider<FaceGeometryUseCase> faceGeometryUseCaseProvider;

  private final Provider<GuideCompleteStep> guideCompleteStepProvider;

  private final Provider<ShowEssentialButtonUseCase> showEssentialButtonUseCaseProvider;

  /**
   * Supplies the ShootingCaptureStep, normally built by CameraCaptureProvider from the fragment's
   * CameraView.
   */
  private final Provider<ShootingCaptureStep> shootingCaptureStepProvider;

  private final Provider<ConfigureCameraUseCase> configureCameraUseCaseProvider;

  private final Provider<StartO2ProfileRecorderUseCase> startO2ProfileRecorderUseCaseProvider;

  private final Provider<FinishFaceCaptureUseCase> finishFaceCaptureUseCaseProvider;

  private final Provider<CompleteAnalyzingUseCase> completeAnalyzingUseCaseProvider;

  private final Provider<HideGuideCompleteUseCase> hideGuideCompleteUseCaseProvider;

  /**
   * Supplies a MediaPlayerCompletableTask, passed as the last CameraViewModel argument.
   */
  private final Provider<MediaPlayerCompletableTask> clearResultUseCaseProvider;

  /**
   * Each call resolves all sixteen providers anew and returns a new CameraViewModel.
   */
  @Override
  public CameraViewModel get() {
    return createViewModel();
  }

  /**
   * Stores the providers without calling any of them. A provider that fails does so only when get
   * runs, not here.
   */
  public CameraViewModelFactory(
      Provider<SytetraEvent> initCameraUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShootingResultNavigator> shootingResultNavigatorProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<ShootingFailedDialog> shootingStartUseCaseProvider,
      Provider<FaceGeometryUseCase> faceGeometryUseCaseProvider,
      Provider<GuideCompleteStep> guideCompleteStepProvider,
      Provider<ShowEssentialButtonUseCase> showEssentialButtonUseCaseProvider,
      Provider<ShootingCaptureStep> shootingCaptureStepProvider,
      Provider<ConfigureCameraUseCase> configureCameraUseCaseProvider,
      Provider<StartO2ProfileRecorderUseCase> startO2ProfileRecorderUseCaseProvider,
      Provider<FinishFaceCaptureUseCase> finishFaceCaptureUseCaseProvider,
      Provider<CompleteAnalyzingUseCase> completeAnalyzingUseCaseProvider,
      Provider<HideGuideCompleteUseCase> hideGuideCompleteUseCaseProvider,
      Provider<MediaPlayerCompletableTask> clearResultUseCaseProvider) {
    this.initCameraUseCaseProvider = initCameraUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.shootingResultNavigatorProvider = shootingResultNavigatorProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.shootingStartUseCaseProvider = shootingStartUseCaseProvider;
    this.faceGeometryUseCaseProvider = faceGeometryUseCaseProvider;
    this.guideCompleteStepProvider = guideCompleteStepProvider;
    this.showEssentialButtonUseCaseProvider = showEssentialButtonUseCaseProvider;
    this.shootingCaptureStepProvider = shootingCaptureStepProvider;
    this.configureCameraUseCaseProvider = configureCameraUseCaseProvider;
    this.startO2ProfileRecorderUseCaseProvider = startO2ProfileRecorderUseCaseProvider;
    this.finishFaceCaptureUseCaseProvider = finishFaceCaptureUseCaseProvider;
    this.completeAnalyzingUseCaseProvider = completeAnalyzingUseCaseProvider;
    this.hideGuideCompleteUseCaseProvider = hideGuideCompleteUseCaseProvider;
    this.clearResultUseCaseProvider = clearResultUseCaseProvider;
  }

  /**
   * Forwards the stored providers in declaration order. The sixteen Provider types all differ, so
   * a misordered argument here fails to compile instead of miswiring.
   */
  public CameraViewModel createViewModel() {
    return provideViewModel(initCameraUseCaseProvider, userPreferencesProvider, navigationManagerProvider, shootingResultNavigatorProvider, permissionRequesterProvider, shootingStartUseCaseProvider, faceGeometryUseCaseProvider, guideCompleteStepProvider, showEssentialButtonUseCaseProvider, shootingCaptureStepProvider, configureCameraUseCaseProvider, startO2ProfileRecorderUseCaseProvider, finishFaceCaptureUseCaseProvider, completeAnalyzingUseCaseProvider, hideGuideCompleteUseCaseProvider, clearResultUseCaseProvider);
  }

  /**
   * Static form that lets callers build a view model from providers without creating a factory.
   * The order of the get results must match the CameraViewModel constructor's parameter order
   * exactly.
   */
  public static CameraViewModel provideViewModel(
      Provider<SytetraEvent> initCameraUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShootingResultNavigator> shootingResultNavigatorProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<ShootingFailedDialog> shootingStartUseCaseProvider,
      Provider<FaceGeometryUseCase> faceGeometryUseCaseProvider,
      Provider<GuideCompleteStep> guideCompleteStepProvider,
      Provider<ShowEssentialButtonUseCase> showEssentialButtonUseCaseProvider,
      Provider<ShootingCaptureStep> shootingCaptureStepProvider,
      Provider<ConfigureCameraUseCase> configureCameraUseCaseProvider,
      Provider<StartO2ProfileRecorderUseCase> startO2ProfileRecorderUseCaseProvider,
      Provider<FinishFaceCaptureUseCase> finishFaceCaptureUseCaseProvider,
      Provider<CompleteAnalyzingUseCase> completeAnalyzingUseCaseProvider,
      Provider<HideGuideCompleteUseCase> hideGuideCompleteUseCaseProvider,
      Provider<MediaPlayerCompletableTask> clearResultUseCaseProvider) {
    // Java evaluates these get calls left to right. A provider that throws prevents every later
    // provider from being asked, and no view model is built.
    return new CameraViewModel(
        initCameraUseCaseProvider.get(), userPreferencesProvider.get(), navigationManagerProvider.get(), shootingResultNavigatorProvider.get(), permissionRequesterProvider.get(), shootingStartUseCaseProvider.get(), faceGeometryUseCaseProvider.get(), guideCompleteStepProvider.get(), showEssentialButtonUseCaseProvider.get(), shootingCaptureStepProvider.get(), configureCameraUseCaseProvider.get(), startO2ProfileRecorderUseCaseProvider.get(), finishFaceCaptureUseCaseProvider.get(), completeAnalyzingUseCaseProvider.get(), hideGuideCompleteUseCaseProvider.get(), clearResultUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It resolves nothing, and the distinct generic types
   * again catch swapped arguments at compile time.
   */
  public static CameraViewModelFactory create(
      Provider<SytetraEvent> initCameraUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShootingResultNavigator> shootingResultNavigatorProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<ShootingFailedDialog> shootingStartUseCaseProvider,
      Provider<FaceGeometryUseCase> faceGeometryUseCaseProvider,
      Provider<GuideCompleteStep> guideCompleteStepProvider,
      Provider<ShowEssentialButtonUseCase> showEssentialButtonUseCaseProvider,
      Provider<ShootingCaptureStep> shootingCaptureStepProvider,
      Provider<ConfigureCameraUseCase> configureCameraUseCaseProvider,
      Provider<StartO2ProfileRecorderUseCase> startO2ProfileRecorderUseCaseProvider,
      Provider<FinishFaceCaptureUseCase> finishFaceCaptureUseCaseProvider,
      Provider<CompleteAnalyzingUseCase> completeAnalyzingUseCaseProvider,
      Provider<HideGuideCompleteUseCase> hideGuideCompleteUseCaseProvider,
      Provider<MediaPlayerCompletableTask> clearResultUseCaseProvider) {
    return new CameraViewModelFactory(
        initCameraUseCaseProvider, userPreferencesProvider, navigationManagerProvider, shootingResultNavigatorProvider, permissionRequesterProvider, shootingStartUseCaseProvider, faceGeometryUseCaseProvider, guideCompleteStepProvider, showEssentialButtonUseCaseProvider, shootingCaptureStepProvider, configureCameraUseCaseProvider, startO2ProfileRecorderUseCaseProvider, finishFaceCaptureUseCaseProvider, completeAnalyzingUseCaseProvider, hideGuideCompleteUseCaseProvider, clearResultUseCaseProvider);
  }
}
