/*
 * Assigns the view model factory straight into an ImageLoadFragment's field.
 */
package unnamed;

public final class ImageLoadFragmentMembersInjector {
  public static void injectViewModelFactory(
      ImageLoadFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
