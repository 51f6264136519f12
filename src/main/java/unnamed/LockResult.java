package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A hold on an active camera's idle timer: while any is held the timer does not run. Releasing
 * the last one starts the timer again.
 */
public final class LockResult {
    public final TimedJob timedJob;
    public boolean released;

    public LockResult(TimedJob timedJob) {
        this.timedJob = timedJob;
    }

    public final void release() {
        TimedJob timer = this.timedJob;
        synchronized (timer.lock) {
            if (this.released) {
                return;
            }
            this.released = true;
            timer.attempts--;
            if (timer.attempts == 0 && !timer.cancelled) {
                timer.job = CoroutineBuilders.launch(timer.scope, null, null, new FinishBlock(timer, (Continuation) null, (byte) 29), 3);
            }
        }
    }
}
