/*
 * The value leaves null once, through compare-and-set, becoming a Failure, CANCELLED or another
 * result. The first successful set decides the outcome, and every later setException or cancel
 * returns false. Waiters block on the future's own monitor in get, complete wakes them, and report
 * turns the stored value into a return value or an exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * AndroidX's AbstractResolvableFuture: a value set once, by compare-and-set of value from null;
 * a null result is kept as NULL. complete wakes the threads waiting in get.
 */
public abstract class FutureBase implements Future<Object> {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    private static final Object CANCELLED = new Object();

    public volatile Object value;

    public static void complete(FutureBase future) {
        // notifyAll needs the monitor. Because get tests value while holding it, a waiter either
        // sees the new value or is already waiting, so no wakeup is lost.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public final boolean setException(Throwable failure) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(failure))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is never read, and a future that already has a value keeps it.
        if (ATOMIC_HELPER.casValue(this, null, CANCELLED)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return this.value == CANCELLED;
    }

    @Override
    public final boolean isDone() {
        return this.value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return report(this.value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so an early wakeup only shortens the rest. With 100 ms and a
        // wakeup after 30 ms, the next wait is about 70 ms. A zero timeout throws at once unless
        // the value is already set.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(this.value);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        // NULL maps back to null, so a stored null result is not confused with null meaning not
        // done yet.
        return value == NULL ? null : value;
    }

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Compare-and-set of a future's value. */
    public static final class AtomicHelper {
        /**
         * The updater needs value to be a volatile field with exactly this name; renaming it fails
         * when the class is initialized.
         */
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public final boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
