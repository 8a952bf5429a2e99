/*
 * Creates ShootingGuideViewModel instances from a preferences provider and a navigation provider.
 * Every request reads a fresh value from each provider.
 */
package unnamed;

import com.sytetra.showcase.ui.shooting_guide.ShootingGuideViewModel;

public final class ShootingGuideViewModel_Factory implements Factory {
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<NavigationManager> navigationManagerProvider;

  @Override
  public Object get() {
    return provideViewModel();
  }

  /**
   * Stores the providers without calling them, so nothing is built until a view model is
   * requested.
   */
  public ShootingGuideViewModel_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public ShootingGuideViewModel provideViewModel() {
    return newViewModel(userPreferencesProvider, navigationManagerProvider);
  }

  public static ShootingGuideViewModel newViewModel(Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider) {
    // Builds a new view model on every call. Arguments are positional, preferences first and then
    // navigation, matching the view model constructor.
    return new ShootingGuideViewModel(userPreferencesProvider.get(), navigationManagerProvider.get());
  }

  public static ShootingGuideViewModel_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<NavigationManager> navigationManagerProvider) {
    // Same as calling the constructor; gives callers a static way to build the factory.
    return new ShootingGuideViewModel_Factory(userPreferencesProvider, navigationManagerProvider);
  }
}
