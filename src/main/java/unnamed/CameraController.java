/*
 * Callback contract through which DeviceStateCallback and PreviewSession reach the camera owner:
 * they report device state, session configuration and errors, and read the device,
 * characteristics, camera info and background handler from it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

public interface CameraController {
    void setCameraDevice(CameraDevice camera);

    void unlockCameraOpening();

    void onSurfaceAvailable(SurfaceTexture surface);

    void onCameraReady();

    void onError(String reason);

    CameraInfo getCameraInfo();

    CameraCharacteristics getCameraCharacteristics();

    CameraDevice getCameraDevice();

    Handler getBackgroundHandler();

    void onSessionConfigured(CameraCaptureSession session);
}
