package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/** Stands for android.arch.lifecycle.HolderFragment as ViewModelStores calls it; hands on to the real holder fragment. */
public final class HolderFragment {
  private final android.arch.lifecycle.HolderFragment real;

  private HolderFragment(android.arch.lifecycle.HolderFragment real) {
    this.real = real;
  }

  public static HolderFragment holderFragmentFor(FragmentActivity activity) {
    return new HolderFragment(android.arch.lifecycle.HolderFragment.holderFragmentFor(activity));
  }
  public static HolderFragment holderFragmentFor(Fragment fragment) {
    return new HolderFragment(android.arch.lifecycle.HolderFragment.holderFragmentFor(fragment));
  }

  /**
   * Each call wraps the store anew, so results differ in identity, unlike the real holder.
   */
  public ViewModelStore getViewModelStore() { return new ViewModelStore(real.getViewModelStore()); }
}
