/*
 * Assigns the fragment's two injected fields. Both must run before the fragment's view is created.
 */
package unnamed;

public final class ShootingResultInjector {
  public static void injectViewModelFactory(
      ShootingResultFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGestureDetector(
      ShootingResultFragment instance, ConfigProvider gestureDetector) {
    instance.gestureDetector = gestureDetector;
  }
}
