/*
 * Assigns each of IntroFragment's three public dependency fields on an existing instance, one
 * static setter per field, with no checks on the values passed.
 */
package unnamed;

public final class IntroFragmentMembersInjector {
  public static void injectUserPreferences(IntroFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectNavigationManager(IntroFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectEventTracker(IntroFragment instance, SytetraEvent eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
