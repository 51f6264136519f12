/*
 * Runnable whose phase byte picks its work. Phase 0 creates a new pool and submits a copy of this
 * task with phase 1 to it, then returns. Any other phase runs ResultUtils.initialize with the
 * stored context, a new InitCallback and the default options.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedInitTask implements Runnable {
    public final Context appContext;
    public final byte phase;

    public DelayedInitTask(Context context, byte b) {
        this.phase = b;
        this.appContext = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.phase;
        Context context = this.appContext;
        switch (b) {
            case 0:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With a core size of 0, at most one thread, a keep-alive of 0 ms and an unbounded
                // queue, the pool runs its one task on a single worker, and that worker may end as
                // soon as it is idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new DelayedInitTask(context, (byte)1));
                return;
            default:
                ResultUtils.initialize(context, new InitCallback(), ResultUtils.DEFAULT_OPTIONS, false);
                return;
        }
    }
}
