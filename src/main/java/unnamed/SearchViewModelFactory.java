/*
 * Dagger factory for SearchViewModel. It holds providers for a KeyboardHider, a
 * ProductDetailUseCase and a NavigationManager. Each get call asks every provider for a value and
 * builds a new SearchViewModel from the three. create wraps the providers in a factory, and
 * newInstance does the construction for both paths.
 */
package unnamed;

import com.sytetra.showcase.ui.search.SearchViewModel;

import javax.inject.Provider;

/**
 * {@link SearchViewModel}을 만드는 Factory
 */
public final class SearchViewModelFactory implements Factory<SearchViewModel> {

    private final Provider<KeyboardHider> presenterProvider;
    private final Provider<ProductDetailUseCase> useCaseProvider;
    private final Provider<NavigationManager> navigationManagerProvider;


    @Override
    public SearchViewModel get() {
        return newInstance(this.presenterProvider, this.useCaseProvider, this.navigationManagerProvider);
    }

    public SearchViewModelFactory(Provider<KeyboardHider> presenterProvider, Provider<ProductDetailUseCase> useCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static SearchViewModel newInstance(Provider<KeyboardHider> presenterProvider, Provider<ProductDetailUseCase> useCaseProvider, Provider<NavigationManager> navigationManagerProvider) {

        // The constructor takes the keyboard hider, the use case and the navigation manager in
        // that order, each fetched from its provider on every call.
        return new SearchViewModel(presenterProvider.get(), useCaseProvider.get(), navigationManagerProvider.get());
    }

    public static SearchViewModelFactory create(Provider<KeyboardHider> presenterProvider, Provider<ProductDetailUseCase> useCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new SearchViewModelFactory(presenterProvider, useCaseProvider, navigationManagerProvider);
    }
}
