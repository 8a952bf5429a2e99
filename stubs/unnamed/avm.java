package unnamed;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/** Short spelling of dagger.android.support.DaggerAppCompatActivity_MembersInjector. */
public final class avm {
  private avm() {
  }

  public static void a(DaggerAppCompatActivity instance, avh<Fragment> injector) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, injector.injector);
  }

  public static void b(DaggerAppCompatActivity instance, avh<android.app.Fragment> injector) {
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, injector.injector);
  }
}
