package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerAppCompatDialogFragment;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/** Short spelling of dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector. */
public final class avo {
  private avo() {
  }

  public static void a(DaggerAppCompatDialogFragment instance, avh<Fragment> injector) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, injector.injector);
  }
}
