/*
 * Takes camera images from an external OES texture and draws them in two offscreen passes.
 * firstFilter draws them into an intermediate texture, and overlayFilter draws that into an output
 * texture. displayFilter then draws the output to the screen, and the output's texture id goes to
 * the TextureListener. onSurfaceCreated builds the filters and the SurfaceTexture,
 * onSurfaceChanged sizes the crop and allocates textures and a framebuffer, and onDrawFrame runs
 * the passes. New camera images only set frameAvailable under the renderer's lock; the GL thread
 * latches them at the end of the next draw. setRotation and setPreviewSize are read only by
 * computeOutputSize, so they apply at the next onSurfaceChanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Size;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.Queue;

import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 2. 필터 그리기전에 시작되어
 * 필터를 그린 후에 끝나는 작업(beforeTasks/afterTasks) 처리
 * 3. 이미지를 화면에 보여줄 필터를 그려서
 * 사용자에게 보여줌
 */
public class CameraRenderer implements SurfaceTexture.OnFrameAvailableListener, GLSurfaceView.Renderer {

    /**
     * onSurfaceTextureReady gets the SurfaceTexture at the end of onSurfaceCreated; onSurfaceReady
     * is called from onFrameAvailable for each new camera image.
     */
    public interface FrameListener {
        void onSurfaceReady();

        void onSurfaceTextureReady(SurfaceTexture texture);
    }

    /**
     * onFrame gets the overlay output texture id after each screen draw, on the GL thread;
     * onSizeChanged gets that texture's GL width and height, passed as (outputHeight,
     * outputWidth).
     */
    public interface TextureListener {
        void onFrame(int textureId);
        void onSizeChanged(int width, int height);
    }

    /**
     * Called on the GL thread from the after-draw task that requestBitmap queues.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static final String TAG = "akh";

    // FILTER
    private GlTextureFilter displayFilter;
    /**
     * First pass: samples the camera OES texture with the cropped, rotated coordinates left in
     * texBuffer90 by computeOutputSize.
     */
    private GlTextureFilter firstFilter;
    /**
     * Second pass: reads the intermediate texture and writes the output texture.
     */
    private HighPassOverlayFilter overlayFilter;

    // PROPS
    private FrameListener surfaceListener;
    private TextureListener frameListener;
    private boolean initialized = false;
    /**
     * Set by onFrameAvailable and cleared by onDrawFrame or pause, each time under this object's
     * lock.
     */
    private boolean frameAvailable = false;

    /**
     * Run on the GL thread by runAll: beforeDrawTasks before the offscreen passes, afterDrawTasks
     * after them and before the screen framebuffer is bound.
     */
    private final Queue<Runnable> beforeDrawTasks;
    private final Queue<Runnable> afterDrawTasks;

    // TEXTURES
    private SurfaceTexture surfaceTexture;
    /**
     * Render targets of outputHeight × outputWidth (GL width × height), deleted and recreated on
     * every onSurfaceChanged.
     */
    private int[] outputTextureIds, intermediateTextureIds;
    private int[] framebufferIds;
    /**
     * Single OES texture id that backs surfaceTexture.
     */
    private int[] surfaceTextureIds;

    // BUFFERS
    private FloatBuffer cubeBufferOes;
    private FloatBuffer cubeBuffer2d;
    private FloatBuffer texBuffer90;
    /**
     * Unrotated texture coordinates, used by the overlay pass and the screen pass.
     */
    private FloatBuffer texBuffer0;

    private float clearR = 0;
    private float clearG = 0;
    private float clearB = 0;
    private float clearA = 1;

    /**
     * Size of the cropped preview in preview pixels; every GL call uses outputHeight as the width
     * and outputWidth as the height.
     */
    private int outputWidth;
    private int outputHeight;

    private int viewWidth;
    private int viewHeight;

    /**
     * Set by setRotation; computeOutputSize uses it to swap the view's sides and to pick the
     * texture coordinates.
     */
    private Rotation rotation;

    private boolean flipHorizontal;
    private boolean flipVertical;

    private int previewWidth;
    private int previewHeight;

    public enum CubeType {
        CUBE_OES,
        CUBE_2D,
        TEXTURE_0,
        TEXTURE_90,
        TEXTURE_180,
        TEXTURE_270;
    }

    /**
     * GL work waits for onSurfaceCreated. sl is called without a null check there and in
     * onFrameAvailable, while tl is checked before each use and may be null.
     */
    protected CameraRenderer(FrameListener sl, TextureListener tl) {
        createFilters();
        createBuffers();

        this.surfaceListener = sl;
        this.frameListener = tl;

        beforeDrawTasks = new LinkedList<>();
        afterDrawTasks = new LinkedList<>();
    }

    public static CameraRenderer create(FrameListener sl, TextureListener tl) {
        return new CameraRenderer(sl, tl);
    }

    //region INIT

    private void createFilters() {
        firstFilter = new GlTextureFilter();
        // 최종 화면 렌더링에 쓰이는 필터.
        displayFilter = new GlTextureFilter();
        // Built with mixturePercent 1, so the overlay result replaces the pixel fully wherever
        // base alpha is 1.
        overlayFilter = new HighPassOverlayFilter(1);
    }

    private void createBuffers() {
        cubeBufferOes = GlUtils.createFloatBuffer(CubeType.CUBE_OES);
        texBuffer90 = GlUtils.createFloatBuffer(CubeType.TEXTURE_90);
        cubeBuffer2d = GlUtils.createFloatBuffer(CubeType.CUBE_2D);
        texBuffer0 = GlUtils.createFloatBuffer(CubeType.TEXTURE_0);
    }

    private void createSurfaceTexture() {
        // Runs from onSurfaceCreated so the OES texture exists in the current GL context before
        // the SurfaceTexture is attached to it.
        surfaceTextureIds = GlUtils.createOesTexture();

        surfaceTexture = new SurfaceTexture(surfaceTextureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
    }
    //endregion

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        initFilterGl();
        createSurfaceTexture();

        GLES20.glClearColor(clearR, clearG, clearB, clearA);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // The listener gets the SurfaceTexture only after the filters and the OES texture exist.
        surfaceListener.onSurfaceTextureReady(surfaceTexture);

        // Set last so onDrawFrame draws nothing until setup ends; GLSurfaceView calls
        // onSurfaceChanged before the first onDrawFrame, so the framebuffer exists by then.
        initialized = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        computeOutputSize();  // 회전과 scale정보를 포함한 프레임 movie 크기

        // Frees the previous size's textures and framebuffer before allocating new ones, so
        // repeated size changes don't pile up GL objects.
        deleteTextures();
        // Passed as (outputHeight, outputWidth); the filters, the listener, the offscreen viewport
        // and readBitmap all use this same order.
        outputTextureIds = GlUtils.createTexture(outputHeight, outputWidth);
        intermediateTextureIds = GlUtils.createTexture(outputHeight, outputWidth);
        framebufferIds = GlUtils.createFramebuffers(1);

        GLES20.glViewport(0, 0, width, height);

        firstFilter.onOutputSizeChanged(outputHeight, outputWidth);
        displayFilter.onOutputSizeChanged(outputHeight, outputWidth);
        overlayFilter.onOutputSizeChanged(outputHeight, outputWidth);

        if (frameListener != null) {
            frameListener.onSizeChanged(outputHeight, outputWidth);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // False before onSurfaceCreated and after pause.
        if (!initialized) {
            return;
        }

        runAll(beforeDrawTasks);

        // 프레임 overlay 처리, outputTextureIds[0]에 저장
        // 1. 임시 프레임 버퍼 바인딩: framebufferIds
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
        // Offscreen passes render at the output texture size; the view's size is restored before
        // the screen pass.
        GLES20.glViewport(0, 0, outputHeight, outputWidth);
        // 2. 중간 텍스처를 프레임 버퍼에 연결: intermediateTextureIds => framebufferIds
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, intermediateTextureIds[0], 0);
        // 3. 카메라 텍스처 -> 그리기 (회전, 크기 정보 포함)
        firstFilter.onDraw(surfaceTextureIds[0], cubeBufferOes, texBuffer90);
        // 4. 중간 텍스처 -> overlay 필터로 출력 텍스처에 그리기: intermediateTextureIds => outputTextureIds
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outputTextureIds[0], 0);
        overlayFilter.onDraw(intermediateTextureIds[0], cubeBufferOes, texBuffer0);

        // 화면 그리기
        runAll(afterDrawTasks);
        // afterDrawTasks run before the rebind to 0 below, so glReadPixels in readBitmap reads the
        // offscreen framebuffer that was last given outputTextureIds[0].
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // 화면 표시용 최종 화면 필터 그리기
        displayFilter.onDraw(outputTextureIds[0], cubeBuffer2d, texBuffer0);

        // Frame 처리
        if (frameListener != null) {
            frameListener.onFrame(outputTextureIds[0]);
        }

        // 카메라 텍스처 업데이트
        synchronized (this) {
            // The texture is updated after drawing, so each draw shows the image latched at the
            // end of the previous onDrawFrame.
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                frameAvailable = false;
            }
        }
    }

    @Override
    synchronized public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only records the flag; updateTexImage must run with the texture's GL context current, so
        // onDrawFrame does it on the GL thread.
        this.frameAvailable = true;
        surfaceListener.onSurfaceReady();
    }

    /**
     * Stops drawing until onSurfaceCreated sets initialized again, and drops any pending frame
     * flag.
     */
    public void pause() {
        initialized = false;
        synchronized (this) {
            this.frameAvailable = false;
        }
    }

    /**
     * Nothing to restore here: the view does not keep its EGL context while paused, so
     * onSurfaceCreated runs again on resume and sets initialized.
     */
    public void resume() {
    }

    public void release() {
    }

    //region GL Utils

    protected void initFilterGl() {
        // Each filter that reports being initialized is destroyed before init, so this can run on
        // every onSurfaceCreated.
        GLES20.glClearColor(clearR, clearG, clearB, clearA);
        if (firstFilter.isInitialized()) {
            firstFilter.destroy();
        }
        firstFilter.init();

        if (displayFilter.isInitialized()) {
            displayFilter.destroy();
        }
        displayFilter.init();

        if (overlayFilter.isInitialized()) {
            overlayFilter.destroy();
        }
        overlayFilter.init();
    }

    /**
     * The null checks let this run on the first onSurfaceChanged, when nothing has been allocated
     * yet.
     */
    protected void deleteTextures() {
        if (outputTextureIds != null) {
            GLES20.glDeleteTextures(outputTextureIds.length, outputTextureIds, 0);
            outputTextureIds = null;
        }
        if (intermediateTextureIds != null) {
            GLES20.glDeleteTextures(intermediateTextureIds.length, intermediateTextureIds, 0);
            intermediateTextureIds = null;
        }
        if (framebufferIds != null) {
            GLES20.glDeleteFramebuffers(framebufferIds.length, framebufferIds, 0);
            framebufferIds = null;
        }
    }

    /**
     * flipHorizontal is always cleared and only flipVertical depends on flip; both apply at the
     * next computeOutputSize.
     */
    public void setRotation(int flip, int rotationDegree) {
        this.rotation = OrientationUtil.toRotation(rotationDegree);
        this.flipHorizontal = false;
        this.flipVertical = GlUtils.isFlipped(flip);
    }

    public void setPreviewSize(Size previewSize) {
        this.previewWidth = previewSize.getWidth();
        this.previewHeight = previewSize.getHeight();
    }

    /**
     * Tasks run while the queue's lock is held, so another thread adding a task waits until the
     * whole queue is drained.
     */
    protected void runAll(Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    /**
     * Clearing first keeps only the newest request: an earlier requestBitmap callback that hasn't
     * run yet is dropped and never called.
     */
    private void replaceAfterDraw(Runnable runnable) {
        synchronized (afterDrawTasks) {
            afterDrawTasks.clear();
            afterDrawTasks.add(runnable);
        }
    }

    /**
     * Scales the preview up until it covers the view, with the view's sides swapped for rotation.
     * The overflow is cropped evenly on both sides: the margin goes into the texture coordinates
     * and is also taken off the output size.
     */
    protected void computeOutputSize() {
        // 1. Calculate frame (outputWidth x outputHeight) size
        float width = viewWidth;
        float height = viewHeight;

        // 회전이 되는 경우에 width, height 값이 바뀜
        if (rotation == Rotation.ROTATION_270 || rotation == Rotation.ROTATION_90) {
            // With rotation 90 or 270 a 1080×2160 view is handled as 2160×1080, which is compared
            // against a 1920×1080 preview.
            width = viewHeight;
            height = viewWidth;
        }

        int imageWidth = previewWidth;
        int imageHeight = previewHeight;
        float viewRatioWidth = width / imageWidth;
        float viewRatioHeight = height / imageHeight;
        // scaling (크기를 키워서 비율 조정)해야 하는 비율
        float viewRatioLarge = Math.max(viewRatioWidth, viewRatioHeight);
        // Taking the larger ratio covers both axes: 2160/1920 = 1.125 and 1080/1080 = 1 give
        // 1.125, so the image becomes 2160×1215.
        int selfWidth = Math.round(imageWidth * viewRatioLarge);
        int selfHeight = Math.round(imageHeight * viewRatioLarge);

        // 2. Calculate OpenGL coordinates.
        float[] textureCords = GlUtils.OES_CUBE_VERTICES;
        float[] cube = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        // 각 꼭짓점 비율 조정 후 flip 과정
        float ratio1 = selfWidth / width, ratio2 = selfHeight / height;
        // Fraction cut from each side: 2160/2160 gives 0, and 1215/1080 = 1.125 gives (1 −
        // 1/1.125)/2 ≈ 0.0556.
        ratio1 = (1 - 1 / ratio1) / 2;
        ratio2 = (1 - 1 / ratio2) / 2;
        // Each rotated coordinate of 0 becomes the margin and 1 becomes 1 minus it, so in the
        // example y runs from about 0.0556 to 0.9444.
        float[] textureCords2 = new float[]{
                flipCoord(cube[0], ratio1), flipCoord(cube[1], ratio2),
                flipCoord(cube[2], ratio1), flipCoord(cube[3], ratio2),
                flipCoord(cube[4], ratio1), flipCoord(cube[5], ratio2),
                flipCoord(cube[6], ratio1), flipCoord(cube[7], ratio2),
        };

        // Cube 값을 기반으로 프레임 화면 꼭짓점 위치 계산 결과를 각 Buffer에 반영
        cubeBufferOes.clear();
        cubeBufferOes.put(textureCords).position(0);
        texBuffer90.clear();
        // After this, texBuffer90 no longer holds TextureRotationUtil.TEXTURE_ROTATED_90. It carries the
        // rotated, cropped coordinates that firstFilter draws with.
        texBuffer90.put(textureCords2).position(0);

        // 3. 프레임 크기 결과 (시작 크기에 비율 감안해서) 업데이트.
        outputHeight = previewHeight;
        outputWidth = previewWidth;
        // Both margins are taken off the preview size: 1080 loses about 120 and becomes about 960,
        // while 1920 stays 1920. The int casts truncate.
        outputHeight -= (int) (outputHeight * 2 * ratio2);
        outputWidth -= (int) (outputWidth * 2 * ratio1);
    }

    public void requestBitmap(BitmapCallback callback) {
        // The callback runs on the GL thread during the next onDrawFrame, as the only after-draw
        // task.
        replaceAfterDraw(() -> callback.onBitmapReady(readBitmap()));
    }

    private Bitmap readBitmap() {
        // Matches the output texture, which was allocated outputHeight wide and outputWidth high.
        int w = outputHeight;
        int h = outputWidth;
        int[] bitmapBuffer = new int[w * h];
        // Rows come back in glReadPixels order, bottom row first, and are copied without
        // reordering.
        int[] bitmapSource = readPixels(w, h);
        // GL의 RGBA 픽셀을 Bitmap의 ARGB 형식으로 변환 (R, B 채널 위치 교환).
        for (int i = 0; i < h; ++i) {
            int offset1 = i * w;
            for (int j = 0; j < w; ++j) {
                int texturePixel = bitmapSource[offset1 + j];
                // Bytes R,G,B,A packed little-endian give 0xAABBGGRR. Keeping A and G, moving RR
                // up 16 bits and BB down 16 bits gives 0xAARRGGBB, so 0xFF332211 becomes
                // 0xFF112233.
                int blue = (texturePixel >> 16) & 0xff;
                int red = texturePixel & 0x00ff00ff;
                int newPixel = (texturePixel & 0xff00ff00) | (red << 16) | blue;
                bitmapBuffer[offset1 + j] = newPixel;
            }
        }
        return Bitmap.createBitmap(bitmapBuffer, w, h, Bitmap.Config.ARGB_8888);
    }

    private int[] readPixels(int width, int height) {
        int[] pixelBuffer = new int[width * height];
        IntBuffer pixelStorage = IntBuffer.wrap(pixelBuffer);
        pixelStorage.position(0);
        // Reads whichever framebuffer is bound; from afterDrawTasks that is the offscreen one.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelStorage);
        return pixelBuffer;
    }

    /**
     * Maps a coordinate of 0 to ratio and any other value to 1 − ratio, which insets a 0/1 corner
     * by the crop margin.
     */
    protected float flipCoord(float flag, float ratio) {
        return flag != 0.0f ? 1.0f - ratio : ratio;
    }

    //endregion
}
