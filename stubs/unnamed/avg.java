package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;

/** Short spelling of dagger.android.DaggerApplication_MembersInjector. */
public final class avg {
  private avg() {
  }

  public static void a(DaggerApplication instance, avh<Activity> injector) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, injector.injector);
  }

  public static void b(DaggerApplication instance, avh<BroadcastReceiver> injector) {
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, injector.injector);
  }

  public static void c(DaggerApplication instance, avh<Fragment> injector) {
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, injector.injector);
  }

  public static void d(DaggerApplication instance, avh<Service> injector) {
    DaggerApplication_MembersInjector.injectServiceInjector(instance, injector.injector);
  }

  public static void e(DaggerApplication instance, avh<ContentProvider> injector) {
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, injector.injector);
  }

  public static void a(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectSetInjected(instance);
  }
}
