/*
 * Assigns the view model factory and user preferences straight into an ImageGalleryFragment's
 * fields, which therefore must be visible from this package.
 */
package unnamed;

public final class ImageFragmentMembersInjector {
  public static void injectViewModelFactory(
      ImageGalleryFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(
      ImageGalleryFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
