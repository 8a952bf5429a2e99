package unnamed;

import java.util.LinkedList;

/**
 * Tasks may be added from any thread. They run in order, under the list lock, when GlFilter calls
 * runPendingTasks.
 */
public class QueuedGlFilter extends GlFilter {

    private final LinkedList<Runnable> pendingTasks;

    public QueuedGlFilter(String vs, String fs) {
        super(vs, fs);
        pendingTasks = new LinkedList<>();
    }

    @Override
    protected void runPendingTasks() {
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    @Override
    protected void addTask(Runnable r) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(r);
        }
    }

}
