/*
 * Feeds each rendered output texture to O2Profile. Outside recording, processFrame gets the frame
 * with a pixel region, and its boolean result goes to RecordingCallback on the main thread; while
 * recording, recordFrame gets the frame. Setters called from any thread add work to pendingTasks,
 * which onFrame drains before using the frame. So the region, size, camera parameters and
 * recording flag change only between frames, in the order they were called. Saving passes from
 * that queue to a worker HandlerThread, then reports on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import kr.co.est.ai.o2.O2Profile;

public class O2ProfileRecorder implements CameraRenderer.TextureListener {

    public interface OnFinishedCallback {
        void onFinished(ErrorCode errorCode);
    }

    public interface RecordingCallback {
        void onStateChanged(boolean isRecording);
    }

    /**
     * Also written to O2Profile.fieldOfView when no lens information is available.
     */
    private float defaultQuality = 80.0f;
    private WeakReference<RecordingCallback> callbackRef;

    private Handler workerHandler;
    private Handler mainHandler;
    /**
     * Guarded by its own lock; post fills it and drainTasks empties it.
     */
    private final LinkedList<Runnable> pendingTasks;

    private boolean recording = false;
    private boolean saving = false;
    private boolean prepared = false;
    private String basePath;
    private String recordingName;

    /**
     * Region as 0–1 fractions of the surface; pixelPoint and pixelSize hold the same region in
     * pixels for the current surface size.
     */
    private PointF normalizedPoint;
    private SizeF normalizedSize;
    private int surfaceWidth;
    private int surfaceHeight;
    private Point pixelPoint;
    private Size pixelSize;

    public O2ProfileRecorder(Context context, String basePath) {
        O2Profile.fieldOfView = defaultQuality;

        recording = false;
        saving = false;
        prepared = false;

        this.basePath = basePath;
        mainHandler = new Handler(context.getMainLooper());

        HandlerThread handlerThread = new HandlerThread("O2ProfileLoader");
        handlerThread.start();
        // Only the save posted by finishRecording runs on this thread.
        workerHandler = new Handler(handlerThread.getLooper());

        pendingTasks = new LinkedList<>();

        normalizedPoint = new PointF();
        normalizedSize = new SizeF(0, 0);
        pixelPoint = new Point();
        pixelSize = new Size(0, 0);
    }

    public void setCallback(RecordingCallback callback) {
        // Held weakly: once the caller drops the callback, notifications stop without error.
        callbackRef = new WeakReference<>(callback);
    }

    public void setGeometry(PointF point, SizeF size) {
        post(() -> applyGeometry(point, size));
    }

    private void applyGeometry(PointF point, SizeF size) {
        normalizedPoint = point;
        normalizedSize = size;
        updateScaledSizes();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // From CameraRenderer the arguments are (outputHeight, outputWidth), the output texture's
        // GL width and height.
        post(() -> applySize(width, height));
    }

    private void applySize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        updateScaledSizes();
    }

    /**
     * Point (0.25, 0.5) and size (0.5, 0.25) on a 960×1920 surface give pixelPoint (240, 960) and
     * pixelSize (480, 480); the casts truncate toward zero.
     */
    private void updateScaledSizes() {
        pixelPoint = new Point(
                (int) (normalizedPoint.x * surfaceWidth),
                (int) (normalizedPoint.y * surfaceHeight));
        pixelSize = new Size(
                (int) (normalizedSize.getWidth() * surfaceWidth),
                (int) (normalizedSize.getHeight() * surfaceHeight));
    }

    // 쌓인 작업을 프레임을 그리기 전에 순서대로 처리.
    private void drainTasks() {
        // Tasks run while the lock is held, so a post from another thread waits until the drain
        // ends.
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    private void post(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    @Override
    public void onFrame(int textureId) {
        // Drained first so settings posted since the last frame, including starting and stopping,
        // apply to this frame.
        drainTasks();

        // 녹화 아닐때
        if (!recording) {
            // Posts a result to the main thread once for every frame drawn while not recording.
            notifyCallback(O2Profile.processFrame(
                    textureId,
                    surfaceWidth, surfaceHeight,
                    pixelPoint.x, pixelPoint.y,
                    pixelSize.getWidth(), pixelSize.getHeight()));
        }

        // 녹화 중일때
        if (recording) {
            Log.d("O2ProfileRecorder", "onDrawFrame: 녹화중...(height X width) = (" + surfaceWidth + " X " + surfaceHeight + ")");
            O2Profile.recordFrame(textureId, surfaceWidth, surfaceHeight);
        }
    }

    public void setOrientation(CameraLensHelper.FieldOfView fov, Size cameraPreviewSize) {
        post(() -> applyOrientation(fov, cameraPreviewSize));
    }

    /**
     * Runs on the rendering thread with the surface size current at that point in the queue, so if
     * it is posted before onSizeChanged it uses the old size. The angle is converted from radians
     * to degrees, and the preview size is passed height first.
     */
    private void applyOrientation(CameraLensHelper.FieldOfView fov, Size cameraPreviewSize) {
        if (fov != null && cameraPreviewSize != null) {
            double focalLengthRadian = Math.toDegrees(fov.getHorizontalAngle());
            O2Profile.setCameraParameters((float) focalLengthRadian, cameraPreviewSize.getHeight(), cameraPreviewSize.getWidth(),
                    surfaceWidth, surfaceHeight);
        } else { // 렌즈 정보가 없는 경우 기본값 사용
            O2Profile.fieldOfView = defaultQuality;
        }
    }

    public void startRecording() {
        post(this::beginRecording);
    }

    private void beginRecording() {
        // The name is the local time to the second, so two starts within the same second get the
        // same name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        recordingName = formatter.format(new Date(System.currentTimeMillis()));
        O2Profile.startRecording(recordingName);
        recording = true;
    }

    public void stopRecording() {
        post(this::endRecording);
    }

    /**
     * Clearing the name makes getFilePath end with an empty last segment afterwards.
     */
    private void endRecording() {
        recording = false;
        recordingName = "";
    }

    /**
     * Only the flag is queued; unlike endRecording, recordingName is kept, so getRecordingName and
     * getFilePath still return it.
     */
    private void resetRecordingFlag() {
        post(() -> recording = false);
    }

    /**
     * saving turns true on the caller's thread and false on the main thread after the save. The
     * reset of recording is queued for the next frame, and the save is posted to the worker right
     * after that reset runs.
     */
    public void finishRecording(OnFinishedCallback finishedCallback) {
        resetRecordingFlag();
        // Held weakly, so if the caller drops the callback before the save finishes, the result is
        // discarded.
        WeakReference<OnFinishedCallback> callbackRef = new WeakReference<>(finishedCallback);
        saving = true;
        post(() -> workerHandler.post(() -> {
            // The save blocks the worker thread, and its int code is mapped to ErrorCode there.
            int errorCode = O2Profile.saveRecording();
            ErrorCode errorType = ErrorCode.Companion.fromCode(errorCode);
            mainHandler.post(() -> {
                saving = false;
                if (callbackRef.get() != null) {
                    callbackRef.get().onFinished(errorType);
                }
            });
        }));
    }

    private void notifyCallback(boolean isActivated) {
        mainHandler.post(() -> {
            // Null until setCallback is first called.
            if (callbackRef == null) {
                return;
            }
            if (callbackRef.get() != null) {
                callbackRef.get().onStateChanged(isActivated);
            }
        });
    }

    public String getRecordingName() {
        return recordingName;
    }

    public String getFilePath() {
        // Joins basePath, the TEMP and PROFILE directory names and recordingName with '/'; before
        // any recording the name is null and String.format writes "null".
        return String.format("%s/%s/%s/%s",
                basePath, ProfileFolder.TEMP.getDirectoryName(), ProfileFolder.PROFILE.getDirectoryName(), recordingName);
    }
}
