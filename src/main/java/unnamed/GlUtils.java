/*
 * Static GL helpers for the renderer. They copy coordinate arrays into direct, native-order float
 * buffers, create external OES and RGBA 2D textures with clamp-to-edge and nearest filtering, and
 * generate framebuffers. getCoordinates maps each CubeType to its vertex or texture-coordinate
 * array.
 */
package unnamed;

import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public class GlUtils {

    public static final String TAG = "akj";

    // Cube OES 꼭짓점 좌표.
    public static final float OES_CUBE_VERTICES[] = {
            -1.0f, 1.0f, // 0 top left
            1.0f, 1.0f,  // 1 top right
            -1.0f, -1.0f, // 2 bottom left
            1.0f, -1.0f, // 3 bottom right
    };

    // Cube 꼭짓점 좌표.
    public static final float CUBE_VERTICES[] = {
            -1.0f, -1.0f, // 0 bottom left
            1.0f, -1.0f, // 1 bottom right
            -1.0f, 1.0f, // 2 top left
            1.0f, 1.0f, // 3 top right
    };

    /**
     * The values are copied, so later writes to the buffer, such as those in computeOutputSize,
     * leave the source arrays unchanged. Each float takes 4 bytes, stored in native order.
     */
    public static FloatBuffer createFloatBuffer(CameraRenderer.CubeType cubeType) {
        float[] coords = getCoordinates(cubeType);

        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        // Position is reset to 0 so readers start at the first coordinate.
        buffer.put(coords).position(0);
        return buffer;
    }

    /**
     * Returns a one-element array and leaves the texture bound to GL_TEXTURE_EXTERNAL_OES; no
     * storage is allocated here.
     */
    public static int[] createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_NEAREST);
        return textures;
    }

    /**
     * Arguments are (width, height); CameraRenderer passes (outputHeight, outputWidth).
     */
    public static int[] createTexture(int width, int height) {
        return createTextures(width, height, 1);
    }

    public static int[] createTextures(int width, int height, int count) {
        int[] textures = new int[count];
        GLES20.glGenTextures(count, textures, 0);
        for (int i = 0; i < count; ++i) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // Null data allocates uninitialized RGBA storage of the given size, which
            // CameraRenderer attaches to its framebuffer as a color target.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                    width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                    null);
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        }
        return textures;
    }

    /**
     * Only generates names; textures are attached at draw time in CameraRenderer.onDrawFrame.
     */
    public static int[] createFramebuffers(int count) {
        int[] buffers = new int[count];
        GLES20.glGenFramebuffers(count, buffers, 0);
        return buffers;
    }

    /**
     * Returns the shared arrays themselves, not copies; a null cubeType makes the switch throw
     * NullPointerException.
     */
    public static float[] getCoordinates(CameraRenderer.CubeType cubeType) {
        switch (cubeType) {
            case CUBE_2D:
                return CUBE_VERTICES;
            case CUBE_OES:
                return OES_CUBE_VERTICES;
            case TEXTURE_0:
                return TextureRotationUtil.TEXTURE_NO_ROTATION;
            case TEXTURE_90:
                return TextureRotationUtil.TEXTURE_ROTATED_90;
            case TEXTURE_180:
                return TextureRotationUtil.TEXTURE_ROTATED_180;
            case TEXTURE_270:
                return TextureRotationUtil.TEXTURE_ROTATED_270;
        }
        return null;
    }

    /**
     * True for every value except CAMERA_FACING_FRONT (1). CameraView passes the camera2 lens
     * facing, where LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1, so there the front camera
     * gets the vertical flip.
     */
    public static boolean isFlipped(int flipState) {
        return flipState != Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

}
