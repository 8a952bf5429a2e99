/*
 * Drives the camera2 preview lifecycle by wiring CameraInfo, PreviewSession, a CameraView and a
 * background handler thread together. open selects the camera and starts the view, and
 * onSurfaceAvailable sizes the preview and opens the device. DeviceStateCallback then calls
 * onCameraReady, and the configured capture session comes back through onSessionConfigured. A
 * one-permit semaphore spans each open until a device callback releases it, so closeCamera waits
 * for a pending open before it closes anything. pause and switchCamera close everything and stop
 * the thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.WindowManager;

import com.sytetra.showcase.ui.camera.tools.CameraView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 사진을 찍기위한 카메라 기능을 담당
 */
public class CameraController2 implements CameraController, CameraInfo.CameraErrorListener{

    public static final String TAG = "ajn";

    private Context context;
    private CameraManager cameraManager;
    private CameraView cameraView;
    private CameraDevice cameraDevice;
    private CameraDevice.StateCallback stateCallback;

    private CameraInfo info;
    private PreviewSession previewSession;
    private CameraCaptureSession captureSession;

    private Semaphore cameraOpenCloseLock;
    private BackgroundThread backgroundThread;

    /**
     * info must get the window manager, the camera manager and this listener here, before open
     * calls selectCamera, which throws when the window manager is missing.
     */
    public static CameraController2 create(Context context,
                                           CameraView cameraView,
                                           PreviewSession previewSession,
                                           CameraInfo info,
                                           WindowManager manager){

        CameraController2 camera = new CameraController2();
        camera.context =context;
        camera.cameraManager = (CameraManager) camera.context.getSystemService(Context.CAMERA_SERVICE);
        camera.cameraView = cameraView;
        camera.cameraDevice = null; //여기선 카메라 객체를 만들지 않고 추후에 카메라 객체를 변수에 담기 때문에 null로 둔다
        camera.stateCallback = DeviceStateCallback.create(camera);
        camera.info = info;
        camera.cameraOpenCloseLock = new Semaphore(1); //세마포어객체를 생성하고 권한 1 주는 거임
        camera.backgroundThread = BackgroundThread.create();
        camera.previewSession = previewSession;

        info.setWindowManager(manager);
        info.setCameraManager(camera.cameraManager);
        info.setListener(camera);

        return camera;
    }

    /**
     * Must follow create; selectCamera fills in the id, stream map and display size that
     * onSurfaceAvailable and openCamera read later.
     */
    public void open() {

        info.selectCamera();
        previewSession.setCameraListener(this);
        cameraView.start(this);
    }

    public void resume(){

        cameraView.onResume();
        backgroundThread.ensureStarted();
    }

    /**
     * The device and session are closed under the lock before the handler thread that delivers
     * their callbacks is stopped.
     */
    public void pause(){
        cameraView.onPause();
        closeCamera();
        backgroundThread.stop();
    }

    @Override
    public void onSurfaceAvailable(SurfaceTexture surfaceTexture) {

        previewSession.setSurfaceTexture(surfaceTexture);
        info.computePreviewSize();
        cameraView.setFrameSize(info.getPreviewSize());
        openCamera();
    }

    private void openCamera(){
        try{
            // Waits up to 2.5 seconds for a permit that a previous open or close may still hold.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                // On success the permit stays taken; DeviceStateCallback returns it through
                // unlockCameraOpening from onOpened, onDisconnected or onError.
                cameraManager.openCamera(info.getCameraId(), stateCallback, backgroundThread.getHandler());
            } catch (Exception e) {
                // No device callback follows when openCamera itself throws, so the permit is
                // returned here before rethrowing.
                cameraOpenCloseLock.release();
                throw e;
            }
        }catch (SecurityException e) {
            e.printStackTrace();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeCamera() {

        try {
            //세마포어 객체에 대한 얻기를 시도한다.
            cameraOpenCloseLock.acquire(); //요기서 실행하면 세마포어 카운터가 차감되었다가 마지막에 release로 다시 돌려받게됨

            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }

            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            // Also releases the SurfaceTexture, so the next preview needs a new one from
            // onSurfaceAvailable.
            previewSession.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    /**
     * Any facing other than back, such as the initial front, becomes back. resume does not call
     * openCamera; the device is opened again only through onSurfaceAvailable.
     */
    public void switchCamera() {

        pause();

        if (info.getLensFacing() == CameraCharacteristics.LENS_FACING_BACK) {
            info.setLensFacing(CameraCharacteristics.LENS_FACING_FRONT);
        }else {
            info.setLensFacing(CameraCharacteristics.LENS_FACING_BACK);
        }

        info.selectCamera();
        resume();
    }

    @Override
    public void setCameraDevice(CameraDevice cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public void unlockCameraOpening() {
        cameraOpenCloseLock.release();
    }

    @Override
    public void onCameraReady() {
        previewSession.createPreviewSession();
    }

    @Override
    public void onError(String reason){

    }

    @Override
    public CameraInfo getCameraInfo() {
        return this.info;
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics() {
        return info.getCharacteristics();
    }

    @Override
    public CameraDevice getCameraDevice() {
        return cameraDevice;
    }

    @Override
    public Handler getBackgroundHandler() {
        return backgroundThread.getHandler();
    }

    /**
     * Stores the session so closeCamera can close it, then lets PreviewSession start the repeating
     * request on it.
     */
    @Override
    public void onSessionConfigured(CameraCaptureSession session) {
        this.captureSession = session;
        previewSession.setCaptureSession(session);
    }

    @Override
    public void onCameraError() {
        onError("Failed CameraSetting");
    }
}
