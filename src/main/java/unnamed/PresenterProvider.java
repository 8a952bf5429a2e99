/*
 * Supplies a ShootingResultNavigator built on the injected CameraFragment's child FragmentManager.
 * The fragment is read on every get, so each call creates a new navigator.
 */
package unnamed;

public final class PresenterProvider implements Factory<ShootingResultNavigator> {
  private final Provider<CameraFragment> fragment;

  @Override
  public ShootingResultNavigator get() {
    return getPresenter();
  }

  public PresenterProvider(Provider<CameraFragment> fragment) {
    this.fragment = fragment;
  }

  public ShootingResultNavigator getPresenter() {
    return getPresenter(fragment);
  }

  public static ShootingResultNavigator getPresenter(
      Provider<CameraFragment> fragmentProvider) {
    return providePresenter(fragmentProvider.get());
  }

  public static PresenterProvider create(Provider<CameraFragment> fragmentProvider) {
    return new PresenterProvider(fragmentProvider);
  }

  public static ShootingResultNavigator providePresenter(CameraFragment fragment) {
    // The fragment must already be attached, because its child FragmentManager is read to build
    // the navigator. checkNotNull guards the result.
    return Preconditions.checkNotNull(ShootingFragmentHelpers.providePresenter((fragment)), "Cannot return null from a non-@Nullable @Provides method");
  }
}
