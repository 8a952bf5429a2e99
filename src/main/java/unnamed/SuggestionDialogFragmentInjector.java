/*
 * Static setter for SuggestionDialogFragment's view model factory, used before its view is
 * created.
 */
package unnamed;

public final class SuggestionDialogFragmentInjector {

  public static void setViewModelFactory(SuggestionDialogFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
