/*
 * Static setters that write a view-model factory and user preferences straight into an
 * AllProductsFragment's fields, one dependency per call.
 */
package unnamed;

public final class HolderInjector {
  public static void setViewModelFactory(AllProductsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setUserPreferences(AllProductsFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
