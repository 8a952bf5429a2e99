/*
 * Owns one HandlerThread and the Handler on its looper, which carry camera device callbacks and
 * repeating preview requests. ensureStarted and getHandler start it lazily, stop quits it, and the
 * next getHandler after a stop starts a fresh thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundThread {

    private static final String TAG = "ajw";

    private HandlerThread thread = null;
    private Handler handler = null;

    public static BackgroundThread create() {
        return new BackgroundThread();
    }

    public void ensureStarted() {
        if (thread == null) startThread();
    }

    /**
     * quitSafely lets already queued messages run before join returns; if the join is interrupted,
     * the error is only printed and both fields keep their values.
     */
    public void stop() {
        try {
            stopThread();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public Handler getHandler() {
        if (thread == null || handler == null) startThread();
        return handler;
    }

    //Thread 시작
    private void startThread() {
        assert !(thread == null && handler == null);
        thread = new HandlerThread("CameraThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    //Thread 종료
    private void stopThread() throws InterruptedException {
        if (thread != null) {
            thread.quitSafely();
            thread.join();
            thread = null;
        }
        handler = null;
    }
}
