/*
 * Static setters for SettingFragment's two injected fields, which must be filled before its view
 * is created.
 */
package unnamed;

public final class SettingFragmentInjector {
   public static void setViewModelFactory(SettingFragment fragment, ViewModelFactory value) {
      fragment.viewModelFactory = value;
   }

   public static void setUserPreferences(SettingFragment fragment, UserPreferences value) {
      fragment.userPreferences = value;
   }
}
