/*
 * Runs tasks either on a fixed pool of two threads or by posting them to an Android Handler,
 * depending on which constructor built the instance. getInstance lazily creates one shared
 * pool-backed instance, using double-checked locking on the volatile field. Handler-backed
 * instances are created directly by callers.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class AppExecutors implements Executor {
    public static volatile AppExecutors instance;
    /**
     * Selects the path in execute: 0 casts delegate to an ExecutorService, and any other value
     * casts it to a Handler.
     */
    public final byte kind;
    public final Object delegate;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            default:
                Handler handler = (Handler) obj;
                // Dereferencing the runnable makes a null task fail with NullPointerException
                // before anything is posted.
                runnable.getClass();
                // Handler.post returns false when its looper is exiting, so the task is rejected
                // instead of being silently lost.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }

    public AppExecutors() {
        this.kind = (byte) 0;
        this.delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 2));
    }

    public AppExecutors(Handler handler) {
        this.kind = (byte) 1;
        this.delegate = handler;
    }
}
