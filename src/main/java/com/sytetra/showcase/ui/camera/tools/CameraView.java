/*
 * Shows camera frames in an OpenGL surface drawn by a CameraRenderer, and passes the renderer's
 * callbacks on to a CameraController. Call start first, because onResume, onPause, setFrameSize
 * and captureImage all use the renderer and camera that it sets. When the renderer reports its
 * SurfaceTexture, the camera is given that texture to draw into. When the renderer reports the
 * surface is ready, a single frame is requested. captureImage asks the renderer for a bitmap and
 * stores it through the handler created in start.
 */
package com.sytetra.showcase.ui.camera.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Size;

import unnamed.CameraController;
import unnamed.CameraRenderer;

public class CameraView extends GLSurfaceView implements CameraRenderer.FrameListener {

    public static final String TAG = "CameraView";

    private CameraController camera;
    private CameraRenderer renderer;
    private Size frameSize;
    private Handler mainHandler;
    private Bitmap capturedImage;
    private CameraRenderer.TextureListener textureListener;

    /**
     * Sets the texture listener that is handed to the renderer when the view is started.
     *
     * @param textureListener listener passed to the renderer
     */
    public void setTextureListener(CameraRenderer.TextureListener textureListener) {
        this.textureListener = textureListener;
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraController camera) {
        this.camera = camera;

        // GLSurfaceView requires the client version to be set before setRenderer, so this must
        // stay ahead of it.
        setEGLContextClientVersion(2);
        // The texture listener is read only here, so setTextureListener has effect only if called
        // before start.
        renderer = CameraRenderer.create(this, textureListener);
        // The preview rotation is derived from which way the lens faces and how the sensor is
        // mounted.
        renderer.setRotation(camera.getCameraInfo().getLensFacing(), camera.getCameraInfo().getSensorOrientation());
        // A Handler built this way binds to the calling thread's Looper, so start must run on a
        // thread that has one, normally the UI thread.
        this.mainHandler = new Handler();
        // setRenderer starts the GL thread and may be called only once per view, so calling start
        // twice throws.
        setRenderer(renderer);
        // Set after setRenderer; frames are drawn only on requestRender from onSurfaceReady.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void captureImage(Runnable onCapturedCameraImage) {
        // The bitmap is handed back through mainHandler, so capturedImage is written and the
        // callback runs on the thread that called start.
        renderer.requestBitmap(bitmap -> mainHandler.post(() -> {
                capturedImage = bitmap;
                onCapturedCameraImage.run();
        }));
    }

    /**
     * This is null until the first capture has been posted back, and later captures overwrite it.
     */
    public Bitmap getCapturedImage() {
        return capturedImage;
    }

    @Override
    public void onSurfaceTextureReady(SurfaceTexture surfaceTexture) {
        camera.onSurfaceAvailable(surfaceTexture);
    }

    @Override
    public void onSurfaceReady() {
        requestRender();
    }

    @Override
    public void onResume() {
        // The rotation is read again from the camera info and applied before the renderer resumes
        // and super restarts the GL thread.
        renderer.setRotation(camera.getCameraInfo().getLensFacing(), camera.getCameraInfo().getSensorOrientation());
        renderer.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The renderer is paused before super.onPause stops the GL thread.
        renderer.pause();
        super.onPause();
    }

    /**
     * Sets the camera frame size and forwards it to the renderer.
     *
     * @param frameSize camera frame size
     */
    public void setFrameSize(Size frameSize) {
        this.frameSize = frameSize;
        renderer.setPreviewSize(frameSize);
    }
}
