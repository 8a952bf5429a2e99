/*
 * Writes the injected NavigationManager and UserPreferences straight into a WebViewFragment's
 * public fields; this must happen before its view is created.
 */
package unnamed;

public final class WebViewFragmentInjector {
    public static void injectNavigationManager(WebViewFragment fragment, NavigationManager value) {
        fragment.navigationManager = value;
    }

    public static void injectUserPreferences(WebViewFragment fragment, UserPreferences value) {
        fragment.userPreferences = value;
    }
}
