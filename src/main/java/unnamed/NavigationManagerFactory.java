package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Each call to get() builds a new ShowcaseNavigator over the fragment manager and the navigation
 * processor that the two providers give at that moment.
 */
public final class NavigationManagerFactory implements Factory<NavigationManager> {
  private final InstanceProvider<FragmentManager> fragmentManagerProvider;
  private final InstanceProvider<NavigationProcessor> navigationProcessorProvider;

  public NavigationManagerFactory(InstanceProvider<FragmentManager> fragmentManagerProvider,
      InstanceProvider<NavigationProcessor> navigationProcessorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.navigationProcessorProvider = navigationProcessorProvider;
  }

  @Override
  public NavigationManager get() {
    // No caching: two get() calls give two navigators, each bound to whatever fragment manager and
    // processor the providers return then.
    return new ShowcaseNavigator(fragmentManagerProvider.get(), navigationProcessorProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static NavigationManagerFactory create(InstanceProvider<FragmentManager> fragmentManagerProvider,
      InstanceProvider<NavigationProcessor> navigationProcessorProvider) {
    return new NavigationManagerFactory(fragmentManagerProvider, navigationProcessorProvider);
  }
}
