/*
 * Launches a FinishBlock coroutine in the given scope as soon as it is built, and lets cancel stop
 * it once. The lock guards job and cancelled, so only the first cancel call cancels and drops the
 * job. That first call then launches a second FinishBlock outside the lock; any later calls return
 * immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimedJob {
    public boolean cancelled;
    public int attempts;
    public final ContextScope scope;
    public final long timeoutMillis;
    public final ClickHandler onTimeout;
    public DeferredValue job;
    public final Object lock = new Object();

    public TimedJob(ContextScope scope, long timeoutMillis, ClickHandler onTimeout) {
        this.scope = scope;
        this.timeoutMillis = timeoutMillis;
        this.onTimeout = onTimeout;
        synchronized (this.lock) {
            this.job = CoroutineBuilders.launch(scope, null, null, new FinishBlock(this, (Continuation) null, (byte) 29), 3);
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            DeferredValue deferredVar = this.job;
            if (deferredVar != null) {
                deferredVar.cancel(null);
            }
            this.job = null;
        }
        CoroutineBuilders.launch(this.scope, null, null, new FinishBlock(this, (Continuation) null, (byte) 10), 3);
    }
}
