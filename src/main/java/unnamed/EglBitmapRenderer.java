/*
 * Rotates the bitmap when asked, then creates a fresh EGL display, GLES 2 context and pbuffer
 * sized to the resulting image, makes them current on the calling thread and uploads the pixels
 * into one texture. The texture belongs to that context, so the native reader must use it on the
 * same thread while the context is still current. Calling release() on that thread afterwards
 * deletes the texture and tears the EGL objects down again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Uploads a bitmap, turned by the given rotation, into a GL texture on an off-screen EGL context, so the
 * native profile engine can read it by texture id; release() frees the texture and the context.
 */
public final class EglBitmapRenderer {

    /**
     * These start as the EGL sentinels, so calling release() before any render skips the EGL
     * teardown entirely.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    /**
     * Holds the one generated texture name. A value of 0 means no texture, and release() relies on
     * that to skip glDeleteTextures.
     */
    private final int[] textures = new int[1];

    /**
     * The texture id together with the size after rotation; for 90 or 270 degrees this swaps the
     * bitmap's width and height.
     */
    public static final class RenderResult {
        private final int textureId;
        private final int width;
        private final int height;

        public RenderResult(int textureId, int width, int height) {
            this.textureId = textureId;
            this.width = width;
            this.height = height;
        }

        public final int getTextureId() {
            return textureId;
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }
    }

    /** rotation is in degrees (0, 90, 180, 270), as read from the image's EXIF orientation. */
    public final RenderResult renderToTexture(Bitmap bitmap, int rotation) {
        Bitmap image = bitmap;
        // Any multiple of 360, including 0, uploads the bitmap as it is. For example, 90 on a
        // 400x300 bitmap makes a filtered 300x400 copy.
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // GLES20 calls act on the thread's current context, so the context must exist and be
        // current before the texture is generated.
        makeCurrent(image.getWidth(), image.getHeight());
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Linear filtering with clamp-to-edge and no mipmaps is what GLES 2 allows for textures
        // whose sizes are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads level 0, taking the format and type from the bitmap's own config.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image, 0);
        // Unbinds so that later GL calls on this context cannot alter this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new RenderResult(textures[0], image.getWidth(), image.getHeight());
    }

    /**
     * Deletes the texture while its context is still current, then detaches the context from the
     * thread before destroying the surface and context and terminating the display.
     */
    public final void release() {
        if (textures[0] != 0) {
            GLES20.glDeleteTextures(1, textures, 0);
            textures[0] = 0;
        }
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        // Back to the sentinels, so a second release() skips both blocks.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }

    // An off-screen pbuffer of the image size with a GLES 2 context, made current on this thread.
    private void makeCurrent(int width, int height) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // EGL writes the major version into index 0 and the minor into index 1.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one config with 8-bit RGBA, ES 2 rendering and pbuffer support, and
        // uses the first match.
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, count, 0);
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        int[] surfaceAttribs = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }
}
