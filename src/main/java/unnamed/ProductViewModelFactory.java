/*
 * Builds a ProductViewModel from five providers. The constructor keeps the providers, and get
 * calls the static createViewModel. That method asks each provider for a value at that moment and
 * passes the values positionally to the ProductViewModel constructor. create builds the factory
 * without querying any provider.
 */
package unnamed;

import com.sytetra.showcase.ui.main.ProductViewModel;

public final class ProductViewModelFactory implements Factory {
  /**
   * The type argument, not the field name, shows what this supplies: a NavigationManager.
   */
  private final Provider<NavigationManager> productRepositoryProvider;

  private final Provider<ProductDetailUseCase> cartProvider;

  private final Provider<ProductListUseCase2> priceProvider;

  private final Provider<SytetraEvent> reviewsProvider;

  private final Provider<RecommendationViewModel2> navigatorProvider;

  public ProductViewModelFactory(Provider<NavigationManager> productRepositoryProvider, Provider<ProductDetailUseCase> cartProvider, Provider<ProductListUseCase2> priceProvider, Provider<SytetraEvent> reviewsProvider, Provider<RecommendationViewModel2> navigatorProvider) {
     this.productRepositoryProvider = productRepositoryProvider;
     this.cartProvider = cartProvider;
     this.priceProvider = priceProvider;
     this.reviewsProvider = reviewsProvider;
     this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductViewModel get() {
    return createViewModel(this.productRepositoryProvider, this.cartProvider, this.priceProvider, this.reviewsProvider, this.navigatorProvider);
  }

  public static ProductViewModel createViewModel(Provider<NavigationManager> productRepositoryProvider, Provider<ProductDetailUseCase> cartProvider, Provider<ProductListUseCase2> priceProvider, Provider<SytetraEvent> reviewsProvider, Provider<RecommendationViewModel2> navigatorProvider) {
    // Every call builds a new view model. NavigationManager, SytetraEvent and
    // RecommendationViewModel2 are also requested by MainViewModelFactory, so sharing between them
    // depends on the providers.
    return new ProductViewModel(productRepositoryProvider.get(), cartProvider.get(), priceProvider.get(), reviewsProvider.get(), navigatorProvider.get());
  }

  public static ProductViewModelFactory create(Provider<NavigationManager> productRepositoryProvider, Provider<ProductDetailUseCase> cartProvider, Provider<ProductListUseCase2> priceProvider, Provider<SytetraEvent> reviewsProvider, Provider<RecommendationViewModel2> navigatorProvider) {
    return new ProductViewModelFactory(productRepositoryProvider, cartProvider, priceProvider, reviewsProvider, navigatorProvider);
  }
}
