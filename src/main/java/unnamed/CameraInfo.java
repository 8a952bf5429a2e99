/*
 * Finds the camera whose lens faces the wanted direction and caches what the preview needs: its
 * id, characteristics, stream map, hardware level, display size and a combined orientation.
 * selectCamera must run, with the camera and window managers set, before computePreviewSize.
 * computePreviewSize reads the stored stream map, hardware level and display size to pick a
 * preview size. Access failures and hardware-level failures go to the registered
 * CameraErrorListener instead of propagating.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.WindowManager;

public class CameraInfo {

    public enum HardwareLevel {LEGACY, LIMITED, FULL, LEVEL_3};
    private static final String TAG = "ajr";

    private CameraErrorListener listener;

    private CameraManager cameraManager;
    private WindowManager windowManager;

    private Point displaySize;
    private Size previewSize = new Size(0,0);
    private String cameraId = "";
    private HardwareLevel hardwareLevel;
    private CameraCharacteristics characteristics;
    private StreamConfigurationMap streamConfigMap;
    private int sensorOrientation;

    /**
     * Starts at the front lens; CameraController2.switchCamera flips it before calling
     * selectCamera again.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_FRONT;
    /**
     * Private and never reassigned in this class, so the non-LEGACY path of computePreviewSize
     * takes the ratio_full branch.
     */
    private AspectRatios.AspectRatio aspectRatio = AspectRatios.AspectRatio.ratio_full; //null 일수 있어서 애초에 full로 초기화시킴

    public static CameraInfo create(){
        CameraInfo info =  new CameraInfo();
        return info;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public void setListener(CameraErrorListener listener) {
        this.listener = listener;
    }

    public Point getDisplaySize() {
        return displaySize;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public String getCameraId() {
        return cameraId;
    }

    public HardwareLevel getHardwareLevel() {
        return hardwareLevel;
    }

    public CameraCharacteristics getCharacteristics() {
        return characteristics;
    }

    public int getSensorOrientation() {
        return sensorOrientation;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public void setLensFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public AspectRatios.AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /*
    시스템 보드에 연결되어 있는 카메라에 대한 정보를 구한다.
     */
    public void selectCamera() {
        // The loop overwrites characteristics for every id it examines and stops at the first
        // facing match that has a stream map. If nothing matches, characteristics holds the last
        // camera examined while the other cached fields keep their earlier values.
        try{
            /*
            안드로이드 기기에 장착된 카메라의 종류를 확인한다.
             */
            for(String cameraId : cameraManager.getCameraIdList()){
                //프론트 카메라,백카메라 정보를 가지고온다.
                characteristics = cameraManager.getCameraCharacteristics(cameraId);

                // 렌즈의 방향을 가져와 facing이라는 변수에 담는다.
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);

                //facing이 null이 아니면서 현재 카메라방향과 프리뷰를 만들고자 하는 카메라의 방향이 같으면
                if(facing != null && facing == lensFacing){

                    this.cameraId = cameraId; //즉 위에서는 있는카메라를 검색해서 하나씩 characteristics에 담고있다.

                    //카메라의 특징들을 정리해놓은 객체를 생성한다.
                    streamConfigMap = characteristics
                            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                    //streamConfigMap, 카메라 이미지의 frame 데이터를 알 수 있기 때문에 streamConfigMap이 없다는 것은 카메라에서 제공하는 이미지 데이터가 없다는 것.
                    //없으면 다음 카메라를 확인한다
                    if(streamConfigMap == null){
                        // cameraId was already set to this skipped camera, so it stays unless a
                        // later match overwrites it.
                        continue;
                    }

                    // Throws HardwareLevelNotFoundException when the level key is absent; it is
                    // caught below.
                    detectHardwareLevel();

                    // Checked only after a camera matches, so a list with no match never throws
                    // it.
                    if (windowManager == null){
                        throw new CameraExceptions.WindowManagerNullException();
                    }

                    displaySize = ScreenSizeUtil.getAspectRatioSize(windowManager);

                    int displayRotation = windowManager.getDefaultDisplay().getRotation();
                    int sensorRotation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

                    // Passes the display rotation (a Surface.ROTATION_ value) and the sensor's
                    // mounting angle to OrientationUtil; the result is what getSensorOrientation
                    // returns.
                    sensorOrientation = OrientationUtil.computeOrientation(displayRotation, sensorRotation);
                    break;
                }

            }
        } catch (CameraAccessException | CameraExceptions.HardwareLevelNotFoundException e) {
            // The listener is called without a null check, so setListener must come before
            // selectCamera.
            listener.onCameraError();
            e.printStackTrace();
        }
    }

    //종횡비를 맞춰 카메라 화면크기를 가져온다
    public void computePreviewSize() {
        AspectRatios.AspectRatio aspectRatio = getAspectRatio();
        Point choosedSize = null;

        // LEGACY devices use the ratio of the first listed output size; for example, 1920x1080
        // gives Point(1920, 1080).
        if(getHardwareLevel() ==HardwareLevel.LEGACY){
            Size displaySize = streamConfigMap.getOutputSizes(SurfaceTexture.class)[0];
            choosedSize = new Point(displaySize.getWidth(), displaySize.getHeight());
        }else{
            switch (aspectRatio){
                case ratio_full:
                    choosedSize = getDisplaySize();
                    // A display ratio point of exactly 1 by 2 is kept; any other value becomes 16
                    // by 9.
                    if(choosedSize.x==1 && choosedSize.y ==2) break;
                    choosedSize.x = 16;
                    choosedSize.y = 9;
                    break;
                case ratio_1_1:
                case ratio_3_4:
                    // Both 1:1 and 3:4 use the 3:4 pair swapped into landscape order, so width 3
                    // and height 4 give Point(4, 3).
                    AspectRatios.AspectRatio sizeRatio = AspectRatios.AspectRatio.ratio_3_4;
                    choosedSize = new Point(sizeRatio.getHeight(), sizeRatio.getWidth());
                    break;
            }
        }

        // First asks SizeUtil for a size of at least 900x700 that suits the target, then for one
        // of at most 1280x720. Failing both, it falls back to the first output size, so a size is
        // chosen even when both searches return null.
        Size previewSize = SizeUtil.chooseBestSizeAtLeast(
                streamConfigMap.getOutputSizes(SurfaceTexture.class),
                900,
                700,
                choosedSize);

        //null 이면 아래에 다시 복귀해서 최소사이즈를 구함
        if(previewSize == null){
             previewSize = SizeUtil.chooseBestSizeAtMost(
                    streamConfigMap.getOutputSizes(SurfaceTexture.class),
                    1280,
                    720,
                    choosedSize);
        }

        //그래도 null이라면 첫 번째 출력 크기를 사용
        if(previewSize == null){
            previewSize = streamConfigMap.getOutputSizes(SurfaceTexture.class)[0];
        }

        this.previewSize = previewSize;
    }

    /**
     * Maps the camera2 hardware level constant to HardwareLevel. A missing key makes the Integer
     * unboxing throw NullPointerException, which becomes HardwareLevelNotFoundException. A level
     * outside the four cases leaves hardwareLevel at its previous value.
     */
    private void detectHardwareLevel() {
        try {
            int deviceLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            switch (deviceLevel) {
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    hardwareLevel = HardwareLevel.LIMITED;
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    hardwareLevel = HardwareLevel.FULL;
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    hardwareLevel = HardwareLevel.LEGACY;
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    hardwareLevel = HardwareLevel.LEVEL_3;
                    break;
            }
        } catch (NullPointerException e) {
            throw new CameraExceptions.HardwareLevelNotFoundException();
        }
    }

    public interface CameraErrorListener {
        void onCameraError();
    }
}
