package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerApplication_MembersInjector;

/** Short spelling of dagger.android.support.DaggerApplication_MembersInjector. */
public final class avq {
  private avq() {
  }

  public static void a(DaggerApplication instance, avh<Fragment> injector) {
    DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, injector.injector);
  }
}
