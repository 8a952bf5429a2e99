package unnamed;

/** Short spelling of dagger.internal.InstanceFactory: a(t) is create(t), returned as a InstanceProvider. */
public final class avv {
  private avv() {
  }

  public static <T> InstanceProvider<T> a(T instance) {
    dagger.internal.Factory<T> factory = dagger.internal.InstanceFactory.create(instance);
    return factory::get;
  }
}
