/*
 * Supplies the CameraView found inside the injected CameraFragment's view hierarchy. The fragment
 * is read from its provider on each get, so the lookup only succeeds once that fragment's view
 * exists.
 */
package unnamed;

import com.sytetra.showcase.ui.camera.tools.CameraView;

public final class CameraViewProvider implements Factory<CameraView> {
  private final Provider<CameraFragment> fragment;

  @Override
  public CameraView get() {
    return getCameraView();
  }

  public CameraViewProvider(Provider<CameraFragment> fragment) {
    this.fragment = fragment;
  }

  public CameraView getCameraView() {
    return getCameraView(fragment);
  }

  public static CameraView getCameraView(Provider<CameraFragment> fragmentProvider) {
    return provideCameraView(fragmentProvider.get());
  }

  public static CameraViewProvider create(Provider<CameraFragment> fragmentProvider) {
    return new CameraViewProvider(fragmentProvider);
  }

  public static CameraView provideCameraView(CameraFragment fragment) {
    // findCameraView already throws when the view is absent. checkNotNull adds a second guarantee
    // that no null CameraView is handed out.
    return Preconditions.checkNotNull(ShootingFragmentHelpers.findCameraView((fragment)), "Cannot return null from a non-@Nullable @Provides method");
  }
}
