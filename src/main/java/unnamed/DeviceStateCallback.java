/*
 * Forwards camera device open, disconnect and error events to a CameraController. Each event first
 * returns the open lock through unlockCameraOpening. On disconnect or error it also closes the
 * device and clears the controller's reference before reporting an error string.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public class DeviceStateCallback extends CameraDevice.StateCallback{

    public static final String TAG = "aju";

    private CameraController listener;

    public static DeviceStateCallback create(CameraController listener) {
        DeviceStateCallback callback = new DeviceStateCallback();
        callback.listener = listener;
        return callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // The device is stored before onCameraReady, because creating the preview session reads it
        // back through getCameraDevice.
        listener.unlockCameraOpening();
        listener.setCameraDevice(camera);
        listener.onCameraReady();
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        listener.unlockCameraOpening();
        camera.close();
        listener.setCameraDevice(null);
        listener.onError("Camera Disconnected");
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        listener.unlockCameraOpening();
        cameraDevice.close();
        listener.setCameraDevice(null);
        listener.onError("Camera Open Error!");

    }

}
