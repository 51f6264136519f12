package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;

/**
 * Owner of a cached session and its state holder, with two task lanes (primary, secondary) that
 * each run their tasks one after another.
 */
public final class CacheOwner {
    public static int nextId;

    public final Object lock = new Object();
    public final Services services = new Services();
    public StateHolder3 stateHolder;
    public Session session;

    /** The suspend step SuspendCallState resumes; it has nothing left to wait for. */
    public final Object resume(SuspendCallState state) {
        return Unit.INSTANCE;
    }

    public static final class Services {
        public final Lane primary = new Lane();
        public final Lane secondary = new Lane();
    }

    public static final class Lane {
        public final Queue queue = new Queue();
    }

    public static final class Queue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public final Future schedule(Runnable task) {
            return this.executor.submit(task);
        }
    }
}
