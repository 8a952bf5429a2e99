package unnamed;

import dagger.internal.DoubleCheck;

/** Short spelling of dagger.internal.DoubleCheck: a(p) is provider(p), returned as a InstanceProvider. */
public final class avt {
  private avt() {
  }

  public static <T> InstanceProvider<T> a(javax.inject.Provider<T> provider) {
    javax.inject.Provider<T> doubleCheck = DoubleCheck.provider(provider);
    return doubleCheck::get;
  }
}
