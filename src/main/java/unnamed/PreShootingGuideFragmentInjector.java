/*
 * Static setters that put a view model factory and user preferences into a
 * PreShootingGuideFragment's public fields, before onRenderViewCreated reads them.
 */
package unnamed;

public final class PreShootingGuideFragmentInjector {
    public static void injectViewModelFactory(PreShootingGuideFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectUserPreferences(PreShootingGuideFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
