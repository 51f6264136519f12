/*
 * Creates threads for an executor and names each one from a per-factory counter, with the name
 * pattern chosen by kind.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merged thread factories that number their threads: kind 1 arch_disk_io_N (HandlerExecutor's
 * disk pool), kind 2 CameraX-camerax_io_N (AppExecutors' io pool).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    /**
     * The counter starts at 0 and is atomic, so threads created at the same time never share a
     * number. The first kind-1 thread is arch_disk_io_0 and the next is arch_disk_io_1.
     */
    public final AtomicInteger threadId = new AtomicInteger(0);

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        switch (this.kind) {
            case 1:
                thread.setName("arch_disk_io_" + threadId.getAndIncrement());
                return thread;
            // Every kind other than 1 falls here. Locale.US keeps the number in ASCII digits
            // whatever the device locale.
            default:
                thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", threadId.getAndIncrement()));
                return thread;
        }
    }
}
