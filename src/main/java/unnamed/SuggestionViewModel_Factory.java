/*
 * Creates SuggestionViewModel instances from a navigation provider and a preferences provider.
 * Both are read again for every view model.
 */
package unnamed;

import com.sytetra.showcase.ui.suggestion_dialog.SuggestionViewModel;

public final class SuggestionViewModel_Factory implements Factory {
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  @Override
  public Object get() {
    return createViewModel();
  }

  /**
   * Stores the providers without calling them, so nothing is built until a view model is
   * requested.
   */
  public SuggestionViewModel_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public SuggestionViewModel createViewModel() {
    return newViewModel(navigationManagerProvider, userPreferencesProvider);
  }

  public static SuggestionViewModel newViewModel(Provider<NavigationManager> navigationManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    // Each call builds a new view model. Arguments are positional, navigation first and then
    // preferences, matching the view model constructor.
    return new SuggestionViewModel(navigationManagerProvider.get(), userPreferencesProvider.get());
  }

  public static SuggestionViewModel_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    // Static shortcut for the constructor.
    return new SuggestionViewModel_Factory(navigationManagerProvider, userPreferencesProvider);
  }
}
