/*
 * Capture session callback owned by a PreviewSession; a configured session is handed to
 * PreviewSession.onSessionConfigured, which passes it on to the controller.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class SessionStateCallback extends CameraCaptureSession.StateCallback{

    public static final String TAG = "ajt";
    private PreviewSession ownerPresenter;

    /**
     * One instance is created per PreviewSession, by that session's field initializer.
     */
    public static SessionStateCallback create(PreviewSession presenter) {
        SessionStateCallback callback = new SessionStateCallback();
        callback.ownerPresenter = presenter;
        return callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {

        ownerPresenter.onSessionConfigured(cameraCaptureSession);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

    }
}
