/*
 * An executor that holds a lock object, a volatile main Handler field and a fixed pool for disk
 * I/O.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends ExecutorBase {
    public final Object lock = new Object();
    /**
     * Volatile, so a Handler set on one thread is seen by the others without taking the lock.
     */
    public volatile Handler mainHandler;
    /** The disk I/O pool, four arch_disk_io threads. */
    public final ExecutorService diskIO;

    public HandlerExecutor() {
        this.diskIO = Executors.newFixedThreadPool(4, new NamedThreadFactory((byte) 1));
    }
}
