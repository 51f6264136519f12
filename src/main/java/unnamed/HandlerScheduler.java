/*
 * Work reaches the handler by two paths: execute posts the command at once, and both schedule
 * overloads end in the Callable one, which wraps the call in a Task and posts it for a time on the
 * uptime clock. The Task is both the Runnable on the queue and the future returned, so cancelling
 * it can take it back off the queue. A false result from post or postAtTime becomes a
 * RejectedExecutionException, and the other lifecycle methods either throw or report that nothing
 * is shut down.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * HandlerScheduledExecutorService: runs and schedules tasks on a Handler's thread. It cannot be shut
 * down (the Looper belongs to someone else) and has no fixed-rate scheduling, as in CameraX.
 */
public final class HandlerScheduler extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post returns false when the looper is quitting, in which case the command would never
        // run.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The Runnable becomes a Callable returning null, so one path schedules both kinds.
        return schedule(() -> {
            command.run();
            return null;
        }, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // postAtTime reads the uptimeMillis clock, so the due time is built on it; convert
        // truncates, so a 1500 microsecond delay becomes 1 ms, and a negative delay gives a past
        // time that the handler runs as soon as it can.
        long runAt = SystemClock.uptimeMillis() + TimeUnit.MILLISECONDS.convert(delay, unit);
        Task<V> task = new Task<>(handler, runAt, callable);
        if (!handler.postAtTime(task, runAt)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduler.class.getSimpleName() + " does not yet support fixed-rate scheduling.");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduler.class.getSimpleName() + " does not yet support fixed-delay scheduling.");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException(HandlerScheduler.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException(HandlerScheduler.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    @Override
    public boolean isShutdown() {
        // Always false, since shutdown is refused.
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException(HandlerScheduler.class.getSimpleName() + " cannot be shut down. Use Looper.quitSafely().");
    }

    /** A scheduled task: cancelling it also takes it off the handler's queue. */
    static final class Task<V> extends FutureTask<V> implements ScheduledFuture<V> {
        private final Handler handler;
        private final long runAtMillis;

        Task(Handler handler, long runAtMillis, Callable<V> callable) {
            super(callable);
            this.handler = handler;
            this.runAtMillis = runAtMillis;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // removeCallbacks runs only when super.cancel succeeded, so a task that already ran or
            // finished is left alone.
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                handler.removeCallbacks(this);
            }
            return cancelled;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Negative once the due time has passed: due at 5000 with the clock at 5200 gives -200
            // ms.
            return unit.convert(runAtMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
