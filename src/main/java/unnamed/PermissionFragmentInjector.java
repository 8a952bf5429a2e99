/*
 * Static setters that put a view model factory and user preferences into a PermissionFragment's
 * public fields, before those fields are read.
 */
package unnamed;

public final class PermissionFragmentInjector {
    public static void injectViewModelFactory(PermissionFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectUserPreferences(PermissionFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
