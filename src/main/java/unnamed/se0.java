package unnamed;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx's DefaultScheduler: X is the object, W the scheduler that runs the threads. */
public final class se0 {
    public static final se0 X = new se0();
    public final Scheduler W = new Scheduler();

    public static final class Scheduler {
        /** Dispatches block to the shared pool; blocking tasks may use extra threads, fair ones queue last. */
        public void e(Runnable block, boolean blocking, boolean fair) {
            DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, blocking, fair);
        }
    }
}
