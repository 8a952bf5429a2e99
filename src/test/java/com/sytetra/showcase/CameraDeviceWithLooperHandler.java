package com.sytetra.showcase;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

/**
 * Robolectric's camera device, with Android's rule for a null handler (the calling thread's looper), which the shadow
 * lacks: without it the camera thread dies when the app opens its preview session.
 */
@Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
public class CameraDeviceWithLooperHandler extends ShadowCameraDeviceImpl {
    @Implementation
    @Override
    protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
            throws CameraAccessException {
        // A null handler becomes one on the calling thread's looper. The calling thread must
        // therefore have a looper.
        super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
    }
}
