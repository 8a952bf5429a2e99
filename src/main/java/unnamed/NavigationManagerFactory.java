package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Each call to b() builds a new ShowcaseNavigator over the fragment manager and the navigation
 * processor that the two providers give at that moment.
 */
public final class NavigationManagerFactory implements avu<NavigationManager> {
  private final biv<FragmentManager> fragmentManagerProvider;
  private final biv<NavigationProcessor> navigationProcessorProvider;

  public NavigationManagerFactory(biv<FragmentManager> fragmentManagerProvider,
      biv<NavigationProcessor> navigationProcessorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.navigationProcessorProvider = navigationProcessorProvider;
  }

  @Override
  public NavigationManager b() {
    return new ShowcaseNavigator(fragmentManagerProvider.b(), navigationProcessorProvider.b());
  }

  public static NavigationManagerFactory create(biv<FragmentManager> fragmentManagerProvider,
      biv<NavigationProcessor> navigationProcessorProvider) {
    return new NavigationManagerFactory(fragmentManagerProvider, navigationProcessorProvider);
  }
}
