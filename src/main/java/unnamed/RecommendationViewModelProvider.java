/*
 * Supplies a RecommendationViewModel2 by taking UserPreferences from its provider and asking
 * RecommendationModule to build one. get() routes through the Provider-taking static method, so
 * each call fetches preferences again and constructs a separate view model. The result passes
 * Preconditions.checkNotNull before it is returned.
 */
package unnamed;

public final class RecommendationViewModelProvider implements Factory {
    private final RecommendationModule module;
    private final Provider<UserPreferences> userPreferencesProvider;

    public RecommendationViewModelProvider(RecommendationModule module, Provider<UserPreferences> userPreferencesProvider) {
        this.module = module;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public RecommendationViewModel2 get() {
        return provideRecommendationViewModel(module, userPreferencesProvider);
    }

    public static RecommendationViewModel2 provideRecommendationViewModel(RecommendationModule module, Provider<UserPreferences> userPreferencesProvider) {
        return provideRecommendationViewModel(module, userPreferencesProvider.get());
    }

    public static RecommendationViewModelProvider create(RecommendationModule module, Provider<UserPreferences> userPreferencesProvider) {
        return new RecommendationViewModelProvider(module, userPreferencesProvider);
    }

    /**
     * Variant for callers that already hold a UserPreferences; it makes the same module call and
     * check.
     */
    public static RecommendationViewModel2 provideRecommendationViewModel(RecommendationModule module, UserPreferences userPreferences) {
        return Preconditions.checkNotNull(module.provideRecommendationViewModel(userPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
