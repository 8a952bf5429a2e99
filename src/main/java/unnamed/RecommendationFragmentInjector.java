/*
 * Static setters that fill RecommendationFragment's two injected fields; both must run before its
 * view is created.
 */
package unnamed;

public final class RecommendationFragmentInjector {
   public static void setViewModelFactory(RecommendationFragment fragment, ViewModelFactory value) {
      fragment.viewModelFactory = value;
   }

   public static void setUserPreferences(RecommendationFragment fragment, UserPreferences value) {
      fragment.userPreferences = value;
   }
}
