package unnamed;

import android.os.Handler;

import java.util.concurrent.Executors;

public final class HandlerExecutor extends ExecutorBase {
    public final Object lock = new Object();
    /**
     * Volatile so a handler assigned on one thread is seen by other threads.
     */
    public volatile Handler mainHandler;

    public HandlerExecutor() {
        Executors.newFixedThreadPool(4, new NamedThreadFactory((byte) 1));
    }
}
