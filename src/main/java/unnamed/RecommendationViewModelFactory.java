/*
 * Builds RecommendationViewModel instances from three providers, one per constructor argument.
 * get() and createViewModel() both go through provideRecommendationViewModel, which calls each
 * provider's get() once, in constructor order, on every call. Each call therefore constructs a new
 * view model object. create() and the constructor only store the providers; nothing is requested
 * from them until a view model is built.
 */
package unnamed;

import com.sytetra.showcase.ui.setting.RecommendationViewModel;

public final class RecommendationViewModelFactory implements Factory {
   /**
    * Providers for the view model's three constructor arguments, in the order they are passed: a
    * NavigationManager, a RecommendationViewModel2 and the event-typed argument.
    */
   private final Provider<NavigationManager> preferencesProvider;
   private final Provider<RecommendationViewModel2> recommendationProvider;
   private final Provider<SytetraEvent> dataSourceProvider;

   @Override
   public Object get() {
      return this.createViewModel();
   }

   public RecommendationViewModel createViewModel() {
      return provideRecommendationViewModel(preferencesProvider, recommendationProvider, dataSourceProvider);
   }

   public static RecommendationViewModel provideRecommendationViewModel(Provider<NavigationManager> preferencesProvider, Provider<RecommendationViewModel2> recommendationProvider, Provider<SytetraEvent> dataSourceProvider) {
      return new RecommendationViewModel(preferencesProvider.get(), recommendationProvider.get(), dataSourceProvider.get());
   }

   public static RecommendationViewModelFactory create(Provider<NavigationManager> preferencesProvider, Provider<RecommendationViewModel2> recommendationProvider, Provider<SytetraEvent> dataSourceProvider) {
      return new RecommendationViewModelFactory(preferencesProvider, recommendationProvider, dataSourceProvider);
   }

   public RecommendationViewModelFactory(Provider<NavigationManager> preferencesProvider, Provider<RecommendationViewModel2> recommendationProvider, Provider<SytetraEvent> dataSourceProvider) {
      this.preferencesProvider = preferencesProvider;
      this.recommendationProvider = recommendationProvider;
      this.dataSourceProvider = dataSourceProvider;
   }
}
