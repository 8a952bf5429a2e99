/*
 * Static setters that assign the fragment's two public injected fields; both must run before the
 * fragment builds its view.
 */
package unnamed;

public final class ProfileChangingFragmentInjector {
  public static void injectViewModelFactory(ProfileChangingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(ProfileChangingFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
