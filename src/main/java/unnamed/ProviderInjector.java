/*
 * Writes dependencies straight into MainFragment fields, one static method per field. The target
 * field comes from each method's code, not its name: setRepository fills gestureDetector with a
 * ConfigProvider, and setNavigator fills userPreferences.
 */
package unnamed;

public final class ProviderInjector {
    public static void setDataSource(MainFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setRepository(MainFragment fragment, ConfigProvider configProvider) {
        fragment.gestureDetector = configProvider;
    }

    public static void setNavigator(MainFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }

    public static void setListener(MainFragment fragment, ScrollGestureDetector.ScrollEndListener gestureLogger) {
        fragment.gestureLogger = gestureLogger;
    }


}
