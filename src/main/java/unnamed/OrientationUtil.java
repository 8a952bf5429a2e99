/*
 * Converts display rotations and sensor orientation into degree values and GPUImage Rotation
 * constants. A static table maps each Surface rotation constant to a degree offset for
 * computeOrientation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.Surface;

import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class OrientationUtil {
    public static final String TAG = "akq";

    private static final SparseIntArray ORIENTATION_MAP = new SparseIntArray();

    static {
        ORIENTATION_MAP.append(Surface.ROTATION_0, 90);
        ORIENTATION_MAP.append(Surface.ROTATION_90, 0);
        ORIENTATION_MAP.append(Surface.ROTATION_180, 270);
        ORIENTATION_MAP.append(Surface.ROTATION_270, 180);
    }

    public static Rotation toRotation(int rotation) {
        switch (rotation) {
            case 0:
            default:
                return Rotation.NORMAL;
            case 90:
                return Rotation.ROTATION_90;
            case 180:
                return Rotation.ROTATION_180;
            case 270:
                return Rotation.ROTATION_270;
        }
    }

    public static int computeOrientation(int rotation, int sensorOrientation) {
        // Takes a Surface.ROTATION_* constant, not degrees: ROTATION_0 with sensor 90 gives (90 +
        // 90 + 270) % 360 = 90; unknown keys add 0.
        return (sensorOrientation + ORIENTATION_MAP.get(rotation) + 270) % 360;
    }
}
