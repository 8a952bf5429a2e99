package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import android.arch.lifecycle.ViewModelStores;

/**
 * Stands for android.arch.lifecycle.ViewModelProviders. Builds the provider as the real one
 * does (the store of the fragment or activity, the given factory), as the stand-in ViewModelProvider.
 */
public class ViewModelProviders {
  ViewModelProviders() {
  }

  /**
   * A null factory stays null; the real one defaults to AndroidViewModelFactory.
   */
  public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
    return new ViewModelProvider(ViewModelStores.of(fragment), factory);
  }
  public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
    return new ViewModelProvider(ViewModelStores.of(activity), factory);
  }
}
