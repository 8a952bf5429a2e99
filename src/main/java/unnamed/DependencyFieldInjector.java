/*
 * Static setters that each store one given dependency into a public field of a
 * BrandFittingFragment and do nothing else.
 */
package unnamed;

public final class DependencyFieldInjector {
    public static void setNavigationListener(BrandFittingFragment fragment, ScrollGestureDetector.ScrollEndListener listener) {
        fragment.gestureLogger = listener;
    }

    public static void setViewModelFactory(BrandFittingFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setConfigProvider(BrandFittingFragment fragment, ConfigProvider configProvider) {
        fragment.gestureDetector = configProvider;
    }

    public static void setUserPreferences(BrandFittingFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}
