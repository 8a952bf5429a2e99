/*
 * Writes the view model factory and user preferences into a ModifyTryOnSettingsFragment's public
 * fields, which the fragment needs before its view is created.
 */
package unnamed;

public final class FragmentInjector {
    public static void setViewModelFactory(ModifyTryOnSettingsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setUserPreferences(ModifyTryOnSettingsFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
