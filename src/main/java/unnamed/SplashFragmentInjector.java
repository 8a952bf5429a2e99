/*
 * Static setter for SplashFragment's injected view model factory.
 */
package unnamed;

public final class SplashFragmentInjector {

  public static void setViewModelFactory(SplashFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
