/*
 * Supplies the CameraFragment itself as the O2ProfileRecorder finish callback, reading the
 * fragment from its provider on each get.
 */
package unnamed;

public final class HostProvider implements Factory<O2ProfileRecorder.OnFinishedCallback> {
  private final Provider<CameraFragment> fragment;

  @Override
  public O2ProfileRecorder.OnFinishedCallback get() {
    return getHost();
  }

  public HostProvider(Provider<CameraFragment> fragment) {
    this.fragment = fragment;
  }

  public O2ProfileRecorder.OnFinishedCallback getHost() {
    return getHost(fragment);
  }

  public static O2ProfileRecorder.OnFinishedCallback getHost(Provider<CameraFragment> fragmentProvider) {
    return provideHost(fragmentProvider.get());
  }

  public static HostProvider create(Provider<CameraFragment> fragmentProvider) {
    return new HostProvider(fragmentProvider);
  }

  public static O2ProfileRecorder.OnFinishedCallback provideHost(CameraFragment fragment) {
    // toFragmentHost is a plain cast, so a CameraFragment that does not implement
    // OnFinishedCallback throws ClassCastException here.
    return Preconditions.checkNotNull(ShootingFragmentHelpers.toFragmentHost((fragment)), "Cannot return null from a non-@Nullable @Provides method");
  }
}
