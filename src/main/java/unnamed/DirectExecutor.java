/*
 * Executor that runs each task synchronously on the calling thread, shared through one lazily
 * created instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static volatile DirectExecutor instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * instance, and the locked recheck stops racing first calls from creating two.
     */
    public static DirectExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
