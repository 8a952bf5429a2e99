/*
 * Creates a RecommendationViewModel2 around the given UserPreferences, after an Intrinsics check
 * on it.
 */
package unnamed;

public final class RecommendationModule {
    public final RecommendationViewModel2 provideRecommendationViewModel(UserPreferences userPreferences) {
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        return new RecommendationViewModel2(userPreferences);
    }
}
