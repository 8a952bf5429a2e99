/*
 * Static setters that write the two public dependency fields of ShootingGuideFragment.
 */
package unnamed;

public final class ShootingGuideInjector {

  public static void setViewModelFactory(ShootingGuideFragment fragment, ViewModelFactory viewModelFactory) {
    // This must run before the fragment's view is created, because that step reaches the view
    // model.
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void setUserPreferences(ShootingGuideFragment fragment, UserPreferences userPreferences) {
    fragment.userPreferences = userPreferences;
  }
}
