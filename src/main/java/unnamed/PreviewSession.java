/*
 * Builds and runs the repeating preview request for an opened camera. createPreviewSession aims a
 * preview request at the SurfaceTexture and asks the device for a capture session.
 * SessionStateCallback routes the configured session back through the controller into
 * setCaptureSession, which starts the repeating request. The controller listener, the surface
 * texture and the device must all be set before createPreviewSession. release drops the texture,
 * so it must be set again afterwards.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

public class PreviewSession {

    private static final String TAG = "ajp";
    private CameraController cameraListener;
    private CaptureRequest.Builder captureRequestBuilder;//카메라 디바이스 제어 요청을 만드는 빌더
    private CameraCaptureSession captureSession;
    private SurfaceTexture surfaceTexture;
    /**
     * Created once with this object and reused for every capture session, so each configured
     * session comes back here.
     */
    private CameraCaptureSession.StateCallback sessionCallback = SessionStateCallback.create(this);

    public static PreviewSession create(){

        return new PreviewSession();
    }

    protected PreviewSession() {
    }

    public void setCameraListener(CameraController listener) {
        this.cameraListener = listener;
    }

    public void setSurfaceTexture(SurfaceTexture surface) {
        this.surfaceTexture = surface;
    }

    public void setCaptureSession(CameraCaptureSession session) {
        this.captureSession = session;
        /*
        여기서 업데이트가 실행되는 이유는 captureSession이 만들어 지기를
        기다려서 업데이트 해야하기때문에 콜백 후의 활동으로 여기서 실행됨
         */
        updatePreview();
    }

    public void onSessionConfigured(CameraCaptureSession session) {
        cameraListener.onSessionConfigured(session);
    }

    public void createPreviewSession() {

        /*
        카메라 객체와 프리뷰를 출력할 surface가 모두
        준비된 이 시기에 미리보기 영상을 보여줄 준비를 하는 것임
         */
        CameraDevice cameraDevice = cameraListener.getCameraDevice();
        Size previewSize = cameraListener.getCameraInfo().getPreviewSize();

        assert surfaceTexture != null;
        // The buffer size must match the chosen preview size before the Surface wraps the texture,
        // so frames arrive at that resolution.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

        Surface surface = new Surface(surfaceTexture);
        Surface[] surfaces = {surface};
        try {
            // The builder is kept in a field because updatePreview reuses it each time a session
            // arrives.
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
        } catch (CameraAccessException e) {
            throw new RuntimeException(e.getMessage());
            //강제로 예외발생시켜서 안드로이드 프로젝트를 강제로 종료하는 코드
        }

        List<Surface> surfaceList = Arrays.asList(surfaces);
        try {
            // A null handler makes the session callbacks run on the calling thread's looper.
            cameraDevice.createCaptureSession(surfaceList, sessionCallback, null);
        } catch (CameraAccessException e) {
            cameraListener.onError(e.getMessage());
        }

    }

    /**
     * Applies 3A settings and zero exposure compensation to the shared builder, then stops any
     * running repeat before starting the new one; both calls do nothing while no session is set.
     */
    public void updatePreview() {
        /*
        This method sets up a continuous preview
         */
        RequestBuilder builder = RequestBuilder.create(captureRequestBuilder);
        applyRequestSettings(builder);
        setZeroExposure(builder);

        stopRepeating();
        startRepeating(builder.build());
    }

    /**
     * Uses continuous-picture autofocus only when the camera lists it; otherwise it uses auto
     * focus with the AE precapture trigger set to idle. Auto white balance is set only when
     * listed, while AE is always on.
     */
    public void applyRequestSettings(RequestBuilder builder) {

        builder.useAutoMode();

        CameraCharacteristics charas = cameraListener.getCameraCharacteristics();
        if(isAfSupported(charas)){
            builder.setAfContinuousPicture().triggerAf();
        }else {
            builder.setAfAuto().cancelAePrecapture();
        }

        builder.setAeOn();

        if(isAwbSupported(charas)){
            builder.setAwbAuto();
        }
    }

    private void setZeroExposure(RequestBuilder builder){
        builder.setExposureCompensation(0);
    }

    /**
     * Linear search; a null array, as returned for a missing key, counts as not containing the
     * target.
     */
    private static boolean contains(int[] array, int target){
        if(array == null) return false;
        for(int value : array){
            if(value == target){
                return true;
            }
        }
        return false;
    }

    private boolean isAfSupported(CameraCharacteristics characteristics) {

        int[] availableAfModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return contains(availableAfModes, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
    }

    private boolean isAwbSupported(CameraCharacteristics charas) {

        int[] availableAwbModes = charas.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        return contains(availableAwbModes,
                CameraCharacteristics.CONTROL_AWB_MODE_AUTO);
    }

    /**
     * Results are not observed because the capture callback is null; access and state errors are
     * only printed.
     */
    private void startRepeating(CaptureRequest request) {
        if (captureSession == null) return;

        try {
            captureSession.setRepeatingRequest(request,
                    null, cameraListener.getBackgroundHandler());
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    private void stopRepeating() {
        if (captureSession == null) return;

        try {
            captureSession.stopRepeating();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * After this, setSurfaceTexture must be called again before createPreviewSession.
     */
    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
