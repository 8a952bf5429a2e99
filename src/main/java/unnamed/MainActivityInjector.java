/*
 * Static setters writing user preferences and a navigation manager directly into MainActivity
 * fields, one dependency per call, overwriting earlier values.
 */
package unnamed;

import com.sytetra.showcase.ui.MainActivity;

public final class MainActivityInjector {
  public static void setUserPreferences(MainActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setNavigationManager(MainActivity instance, NavigationManager navigationManager) {

    instance.navigationManager = navigationManager;
  }
}
