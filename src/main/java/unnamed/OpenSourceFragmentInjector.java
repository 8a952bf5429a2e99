/*
 * Static setters that store a navigation manager and user preferences into an OpenSourceFragment's
 * public fields, before its views are set up.
 */
package unnamed;

public final class OpenSourceFragmentInjector {
    public static void injectNavigationManager(OpenSourceFragment fragment, NavigationManager navigationManager) {
        fragment.navigationManager = navigationManager;
    }

    public static void injectUserPreferences(OpenSourceFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
