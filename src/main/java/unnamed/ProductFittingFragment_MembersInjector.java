/*
 * Static setters, one for each of ProductFittingFragment's five @Inject fields. Each setter writes
 * the given value straight into the public field without a check, so a null argument leaves that
 * dependency null until it is set again.
 */
package unnamed;

import android.content.Context;

public final class ProductFittingFragment_MembersInjector {
  public static void injectViewModelFactory(
      ProductFittingFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGestureDetector(
      ProductFittingFragment instance, ConfigProvider gestureDetector) {
    instance.gestureDetector = gestureDetector;
  }

  public static void injectAppContext(
      ProductFittingFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectUserPreferences(
      ProductFittingFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectGestureLogger(
      ProductFittingFragment instance, ScrollGestureDetector.ScrollEndListener gestureLogger) {
    instance.gestureLogger = gestureLogger;
  }
}
