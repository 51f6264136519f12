/*
 * Provides one shared Executor that runs each task synchronously on the thread that calls execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/** CameraX's DirectExecutor: runs each task at once on the calling thread. */
public final class fh0 implements Executor {
    public static volatile fh0 instance;

    /**
     * Lazy double-checked creation: the volatile field makes the unlocked read see a fully built
     * object, and the re-read under the lock stops two threads from each making one.
     */
    public static fh0 a() {
        fh0 executor = instance;
        if (executor == null) {
            synchronized (fh0.class) {
                executor = instance;
                if (executor == null) {
                    executor = new fh0();
                    instance = executor;
                }
            }
        }
        return executor;
    }

    @Override
    public final void execute(Runnable command) {
        // Runs inline, so any exception from the task reaches the caller of execute.
        command.run();
    }
}
