/*
 * Static setters writing an injected string, user preferences and a navigator straight into
 * O2JNIActivity fields, one field per call.
 */
package unnamed;

import com.sytetra.showcase.o2.O2JNIActivity;

public final class O2JNIActivityInjector {
  public static void setInjectedValue(O2JNIActivity instance, String injectedValue) {
    instance.injectedValue = injectedValue;}

  public static void setUserPreferences(O2JNIActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setNavigator(O2JNIActivity instance,
      O2JniToMainNavigator navigator) {
    instance.navigator = navigator;
  }
}
