package unnamed;

import java.util.Map;

import dagger.android.DispatchingAndroidInjector_Factory;

/** Short spelling of dagger.android.DispatchingAndroidInjector_Factory: a(map) is newDispatchingAndroidInjector(map). */
public final class avi {
  private avi() {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> avh<T> a(Map<Class<? extends T>, InstanceProvider<ave.b<? extends T>>> injectorFactories) {
    // The InstanceProvider values are javax.inject.Providers of AndroidInjector.Factory, as the real method takes.
    return new avh<T>(DispatchingAndroidInjector_Factory.<T>newDispatchingAndroidInjector((Map) injectorFactories));
  }
}
