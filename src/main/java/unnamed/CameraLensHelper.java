/*
 * Finds the first camera2 device facing a given way and derives its field of view or a preview
 * size from its characteristics. Both lookups walk getCameraIdList in order, skip devices whose
 * LENS_FACING is absent or different, and return null when nothing qualifies. The singleton keeps
 * no state, so calls need no order.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.util.SizeF;

public final class CameraLensHelper {
    /**
     * Shared stateless instance; the constructor is private.
     */
    public static final CameraLensHelper INSTANCE = new CameraLensHelper();

    private CameraLensHelper() {
    }

    /**
     * Full horizontal and vertical view angles in radians, as produced by findFieldOfView.
     */
    public static final class FieldOfView {
        private final float horizontalAngle;
        private final float verticalAngle;

        public FieldOfView(float horizontalAngle, float verticalAngle) {
            this.horizontalAngle = horizontalAngle;
            this.verticalAngle = verticalAngle;
        }

        public final float getHorizontalAngle() {
            return this.horizontalAngle;
        }
    }

    /**
     * A facing match that lacks focal lengths or a sensor physical size is skipped, and the search
     * goes on to the next device.
     */
    public final FieldOfView findFieldOfView(CameraManager cameraManager, int lensFacing) throws CameraAccessException {
        Intrinsics.checkParameterIsNotNull(cameraManager, "cameraManager");
        String[] cameraIdList = cameraManager.getCameraIdList();
        int index = 0;
        for (int count = cameraIdList.length; index < count; ++index) {
            String cameraId = cameraIdList[index];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Integer lensFacing2 = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing2 != null) {
                if (lensFacing2 != lensFacing) {
                    continue;
                }
                // Only the first listed focal length is used, in millimetres like the sensor size.
                float[] availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                float[] focalLengths = availableFocalLengths != null ? availableFocalLengths : null;
                if (focalLengths == null) {
                    continue;
                }
                SizeF physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                SizeF sensorInfoPhysicalSize = physicalSize != null ? physicalSize : null;
                if (sensorInfoPhysicalSize == null) {
                    continue;
                }

                float sensorWidth = sensorInfoPhysicalSize.getWidth();
                float sensorHeight = sensorInfoPhysicalSize.getHeight();
                // Full angle = 2·atan(half sensor extent / focal length); e.g. a 6.4 mm wide
                // sensor with a 4 mm lens gives 2·atan(0.8) ≈ 1.349 rad, about 77°.
                float horizontalAngle = (float) (2 * Math.atan((double) sensorWidth / (focalLengths[0] * 2)));
                float verticalAngle = (float) (2 * Math.atan((double) sensorHeight / (focalLengths[0] * 2)));
                return new FieldOfView(horizontalAngle, verticalAngle);
            }

        }
        return null;
    }

    /**
     * Unlike findFieldOfView, a facing match without a configuration map ends the search with null
     * rather than trying the next device.
     */
    public final Size findMaxPreviewSize(CameraManager cameraManager, int lensFacing) throws CameraAccessException {
        Intrinsics.checkParameterIsNotNull(cameraManager, "cameraManager");
        String[] cameraIdList = cameraManager.getCameraIdList();
        int index = 0;
        for (int count = cameraIdList.length; index < count; ++index) {
            String cameraId = cameraIdList[index];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Integer cameraLensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (cameraLensFacing != null) {
                if (cameraLensFacing != lensFacing) {
                    continue;
                }

                StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] outputSizes = configurationMap != null ? configurationMap.getOutputSizes(SurfaceTexture.class) : null;
                // Takes index 0 of the SurfaceTexture output list as the map orders it; no sizes
                // are compared.
                return outputSizes != null ? outputSizes[0] : null;
            }
        }
        return null;
    }
}
