/*
 * Assigns the view model factory and user preferences straight into an ImageFoldersFragment's
 * fields, which therefore must be visible from this package.
 */
package unnamed;

public final class ImageFoldersFragmentMembersInjector {
  public static void injectViewModelFactory(
      ImageFoldersFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(
      ImageFoldersFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
