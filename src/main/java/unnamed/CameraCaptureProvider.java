/*
 * Builds a ShootingCaptureStep around the CameraView taken from the injected provider. Get, the
 * instance method and the static method all end in the same constructor call, and each call makes
 * a new step.
 */
package unnamed;

import com.sytetra.showcase.ui.camera.tools.CameraView;

public final class CameraCaptureProvider implements Factory<ShootingCaptureStep> {
  private final Provider<CameraView> cameraView;

  @Override
  public ShootingCaptureStep get() {
    return getCameraCapture();
  }

  public CameraCaptureProvider(Provider<CameraView> cameraView) {
    this.cameraView = cameraView;
  }

  public ShootingCaptureStep getCameraCapture() {
    return getCameraCapture(cameraView);
  }

  public static ShootingCaptureStep getCameraCapture(Provider<CameraView> cameraViewProvider) {
    return new ShootingCaptureStep(cameraViewProvider.get());
  }

  public static CameraCaptureProvider create(Provider<CameraView> cameraViewProvider) {
    return new CameraCaptureProvider(cameraViewProvider);
  }
}
