/*
 * Builds a MainViewModel from seventeen providers. The constructor only stores them. get calls the
 * static createViewModel, which asks every provider for a value and passes the values positionally
 * to the MainViewModel constructor. So values are requested on each get, and whether they are
 * shared depends on the providers. create builds the factory without querying any provider.
 */
package unnamed;

import com.sytetra.showcase.ui.main.MainViewModel;

import java.util.Map;

public final class MainViewModelFactory implements Factory {
  /**
   * Providers are kept instead of their values, so nothing is resolved until a view model is
   * built.
   */
  private final Provider<BitmapDecoder> dataSourceProvider;

  private final Provider<O2Renderer> sessionProvider;

  private final Provider<AssetFileChecker> cartProvider;

  private final Provider<DownloadProductUseCase> filterProvider;

  private final Provider<ProductResourceIdUseCase> searchProvider;

  private final Provider<FittedImageBitmapUseCase> settingsProvider;

  private final Provider<ShareDialogSingle> productsProvider;

  /**
   * Supplies ShareTask instances keyed by a ShareTask subclass.
   */
  private final Provider<Map<Class<? extends ShareTask>, ShareTask>> categoriesProvider;

  private final Provider<SingleFingerTutorial> localeProvider;

  private final Provider<MultiFingerTutorial> pricesProvider;

  private final Provider<AnimateViewUseCase> stockProvider;

  /**
   * A NavigationManager is also requested by BrandViewModelFactory and ProductViewModelFactory;
   * whether they get one shared instance depends on the providers passed in.
   */
  private final Provider<NavigationManager> repositoryProvider;

  /**
   * UserPreferences is also written directly into MainFragment by ProviderInjector.setNavigator.
   */
  private final Provider<UserPreferences> navigatorProvider;

  /**
   * SytetraEvent is also requested by ProductViewModelFactory.
   */
  private final Provider<SytetraEvent> reviewsProvider;

  private final Provider<Profiler> ordersProvider;

  /**
   * RecommendationViewModel2 is also requested by ProductViewModelFactory.
   */
  private final Provider<RecommendationViewModel2> profileProvider;

  private final Provider<AppInfoProvider> notificationsProvider;

  /**
   * Each of the seventeen providers has its own type argument, so passing two of them in swapped
   * order fails to compile instead of wiring the wrong values.
   */
  public MainViewModelFactory(Provider<BitmapDecoder> dataSourceProvider, Provider<O2Renderer> sessionProvider, Provider<AssetFileChecker> cartProvider, Provider<DownloadProductUseCase> filterProvider, Provider<ProductResourceIdUseCase> searchProvider, Provider<FittedImageBitmapUseCase> settingsProvider, Provider<ShareDialogSingle> productsProvider, Provider<Map<Class<? extends ShareTask>, ShareTask>> categoriesProvider, Provider<SingleFingerTutorial> localeProvider, Provider<MultiFingerTutorial> pricesProvider, Provider<AnimateViewUseCase> stockProvider, Provider<NavigationManager> repositoryProvider, Provider<UserPreferences> navigatorProvider, Provider<SytetraEvent> reviewsProvider, Provider<Profiler> ordersProvider, Provider<RecommendationViewModel2> profileProvider, Provider<AppInfoProvider> notificationsProvider) {
     this.dataSourceProvider = dataSourceProvider;
     this.sessionProvider = sessionProvider;
     this.cartProvider = cartProvider;
     this.filterProvider = filterProvider;
     this.searchProvider = searchProvider;
     this.settingsProvider = settingsProvider;
     this.productsProvider = productsProvider;
     this.categoriesProvider = categoriesProvider;
     this.localeProvider = localeProvider;
     this.pricesProvider = pricesProvider;
     this.stockProvider = stockProvider;
     this.repositoryProvider = repositoryProvider;
     this.navigatorProvider = navigatorProvider;
     this.reviewsProvider = reviewsProvider;
     this.ordersProvider = ordersProvider;
     this.profileProvider = profileProvider;
     this.notificationsProvider = notificationsProvider;
  }

  @Override
  public MainViewModel get() {
    // get goes through the static method, so the instance path and any static caller build the
    // view model the same way.
    return createViewModel(this.dataSourceProvider, this.sessionProvider, this.cartProvider, this.filterProvider, this.searchProvider, this.settingsProvider, this.productsProvider, this.categoriesProvider, this.localeProvider, this.pricesProvider, this.stockProvider, this.repositoryProvider, this.navigatorProvider, this.reviewsProvider, this.ordersProvider, this.profileProvider, this.notificationsProvider);
  }

  public static MainViewModel createViewModel(Provider<BitmapDecoder> dataSourceProvider, Provider<O2Renderer> sessionProvider, Provider<AssetFileChecker> cartProvider, Provider<DownloadProductUseCase> filterProvider, Provider<ProductResourceIdUseCase> searchProvider, Provider<FittedImageBitmapUseCase> settingsProvider, Provider<ShareDialogSingle> productsProvider, Provider<Map<Class<? extends ShareTask>, ShareTask>> categoriesProvider, Provider<SingleFingerTutorial> localeProvider, Provider<MultiFingerTutorial> pricesProvider, Provider<AnimateViewUseCase> stockProvider, Provider<NavigationManager> repositoryProvider, Provider<UserPreferences> navigatorProvider, Provider<SytetraEvent> reviewsProvider, Provider<Profiler> ordersProvider, Provider<RecommendationViewModel2> profileProvider, Provider<AppInfoProvider> notificationsProvider) {
    // Each provider's get runs here, when the view model is created, not when the factory is
    // constructed, so providers can be wired before their values can be produced.
    return new MainViewModel(dataSourceProvider.get(), sessionProvider.get(), cartProvider.get(), filterProvider.get(), searchProvider.get(), settingsProvider.get(), productsProvider.get(), categoriesProvider.get(), localeProvider.get(), pricesProvider.get(), stockProvider.get(), repositoryProvider.get(), navigatorProvider.get(), reviewsProvider.get(), ordersProvider.get(), profileProvider.get(), notificationsProvider.get());
  }

  public static MainViewModelFactory create(Provider<BitmapDecoder> dataSourceProvider, Provider<O2Renderer> sessionProvider, Provider<AssetFileChecker> cartProvider, Provider<DownloadProductUseCase> filterProvider, Provider<ProductResourceIdUseCase> searchProvider, Provider<FittedImageBitmapUseCase> settingsProvider, Provider<ShareDialogSingle> productsProvider, Provider<Map<Class<? extends ShareTask>, ShareTask>> categoriesProvider, Provider<SingleFingerTutorial> localeProvider, Provider<MultiFingerTutorial> pricesProvider, Provider<AnimateViewUseCase> stockProvider, Provider<NavigationManager> repositoryProvider, Provider<UserPreferences> navigatorProvider, Provider<SytetraEvent> reviewsProvider, Provider<Profiler> ordersProvider, Provider<RecommendationViewModel2> profileProvider, Provider<AppInfoProvider> notificationsProvider) {
    // Only wraps the providers; no provider is queried until get is called.
    return new MainViewModelFactory(dataSourceProvider, sessionProvider, cartProvider, filterProvider, searchProvider, settingsProvider, productsProvider, categoriesProvider, localeProvider, pricesProvider, stockProvider, repositoryProvider, navigatorProvider, reviewsProvider, ordersProvider, profileProvider, notificationsProvider);
  }
}
