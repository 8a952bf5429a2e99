/*
 * Assigns the view model factory and user preferences on a BrandListFragment. Both must be set
 * before its view is created.
 */
package unnamed;

public final class BrandListFragmentBinder {
    public static void setViewModelFactory(BrandListFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setUserPreferences(BrandListFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
