/*
 * Extends GlTextureFilter with a locked first-in, first-out list of Runnables. Subclasses fill it
 * from any thread through addTask, and runPendingOnDrawTasks runs the tasks in order and empties
 * the list.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class QueuedGlFilter extends GlTextureFilter {

    private final LinkedList<Runnable> pendingTasks;

    public QueuedGlFilter(String vs, String fs) {
        super(vs, fs);
        pendingTasks = new LinkedList<>();
    }

    @Override
    protected void runPendingOnDrawTasks() {
        // Tasks run under the lock. Java locks are reentrant, so a task that calls addTask on this
        // thread lands in the list being drained and also runs in this pass.
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    protected void addTask(Runnable r) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(r);
        }
    }

    // Sets a vec2 uniform on the GL thread, at the next draw.
    protected void setFloatVec2(final int location, final float[] value) {
        addTask(new Runnable() {
            @Override
            public void run() {
                // FloatBuffer.wrap shares the array, so the uploaded values are the ones in it
                // when the task runs.
                GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(value));
            }
        });
    }

}
