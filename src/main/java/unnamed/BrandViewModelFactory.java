/*
 * Builds a BrandViewModel from two providers. get passes the stored providers to the static
 * newBrandViewModel, which asks each provider for a value at that moment and hands both values to
 * the view-model constructor. Whether repeated get calls share those values depends on the
 * providers. create builds the factory without querying either provider.
 */
package unnamed;

import com.sytetra.showcase.ui.main.BrandViewModel;

public final class BrandViewModelFactory implements Factory {
  private final Provider<ProductListUseCase> repositoryProvider;


  private final Provider<NavigationManager> useCaseProvider;

  public BrandViewModelFactory(Provider<ProductListUseCase> repositoryProvider, Provider<NavigationManager> useCaseProvider) {
     this.repositoryProvider = repositoryProvider;
     this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrandViewModel get() {
    return newBrandViewModel(this.repositoryProvider, this.useCaseProvider);
  }

  public static BrandViewModel newBrandViewModel(Provider<ProductListUseCase> repositoryProvider, Provider<NavigationManager> useCaseProvider) {
    return new BrandViewModel(repositoryProvider.get(), useCaseProvider.get());
  }

  public static BrandViewModelFactory create(Provider<ProductListUseCase> repositoryProvider, Provider<NavigationManager> useCaseProvider) {
    return new BrandViewModelFactory(repositoryProvider, useCaseProvider);
  }
}
