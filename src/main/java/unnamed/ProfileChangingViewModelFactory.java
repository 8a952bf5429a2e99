/*
 * Builds ProfileChangingViewModel instances from seven instance providers. The providers are
 * stored at construction. Each get() or provide() call asks every provider for a value and passes
 * the values to the view model constructor in parameter order, so a new view model is made on
 * every call. The static create and newInstance methods let callers build the factory, or a model
 * directly, without going through an existing factory instance.
 */
package unnamed;

import com.sytetra.showcase.ui.profilechanging.ProfileChangingViewModel;

public final class ProfileChangingViewModelFactory implements Factory {
  /**
   * Providers are held unresolved, so their values are fetched only when a view model is
   * requested.
   */
  private final InstanceProvider<NavigationManager> imageRepositoryProvider;

  private final InstanceProvider<PermissionRequester> profileRepositoryProvider;

  private final InstanceProvider<ShowToast> faceDetectorProvider;

  private final InstanceProvider<ShowPermissionDialog> modelRepositoryProvider;

  private final InstanceProvider<DeleteAlertPresenter> profileStoreProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<SytetraEvent> analyticsProvider;

  public ProfileChangingViewModelFactory(
      InstanceProvider<NavigationManager> imageRepositoryProvider,
      InstanceProvider<PermissionRequester> profileRepositoryProvider,
      InstanceProvider<ShowToast> faceDetectorProvider,
      InstanceProvider<ShowPermissionDialog> modelRepositoryProvider,
      InstanceProvider<DeleteAlertPresenter> profileStoreProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> analyticsProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.modelRepositoryProvider = modelRepositoryProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point of the Factory interface; it returns the same result as provide().
    return provide();
  }

  /**
   * No caching: each call yields a fresh view model built from whatever the providers return on
   * that call.
   */
  public ProfileChangingViewModel provide() {
    return newInstance(imageRepositoryProvider, profileRepositoryProvider, faceDetectorProvider, modelRepositoryProvider, profileStoreProvider, userPreferencesProvider, analyticsProvider);
  }

  public static ProfileChangingViewModel newInstance(
      InstanceProvider<NavigationManager> imageRepositoryProvider,
      InstanceProvider<PermissionRequester> profileRepositoryProvider,
      InstanceProvider<ShowToast> faceDetectorProvider,
      InstanceProvider<ShowPermissionDialog> modelRepositoryProvider,
      InstanceProvider<DeleteAlertPresenter> profileStoreProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> analyticsProvider) {
    // Providers are resolved left to right, each exactly once, and their values are passed
    // positionally in the order of the constructor's seven parameters.
    return new ProfileChangingViewModel(imageRepositoryProvider.get(), profileRepositoryProvider.get(), faceDetectorProvider.get(), modelRepositoryProvider.get(), profileStoreProvider.get(), userPreferencesProvider.get(), analyticsProvider.get());
  }

  public static ProfileChangingViewModelFactory create(
      InstanceProvider<NavigationManager> imageRepositoryProvider,
      InstanceProvider<PermissionRequester> profileRepositoryProvider,
      InstanceProvider<ShowToast> faceDetectorProvider,
      InstanceProvider<ShowPermissionDialog> modelRepositoryProvider,
      InstanceProvider<DeleteAlertPresenter> profileStoreProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> analyticsProvider) {
    // Static factory that only forwards to the constructor; no provider is resolved here.
    return new ProfileChangingViewModelFactory(imageRepositoryProvider, profileRepositoryProvider, faceDetectorProvider, modelRepositoryProvider, profileStoreProvider, userPreferencesProvider, analyticsProvider);
  }
}
