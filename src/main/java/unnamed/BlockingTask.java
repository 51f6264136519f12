/*
 * Backs runBlocking: the coroutine runs on the given event loop. When it completes on another
 * thread, the thread parked waiting for it is unparked.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

/** BlockingCoroutine of runBlocking: wakes the blocked thread when it completes. */
public final class BlockingTask extends CancellableJob {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingTask(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Unparking is skipped when completion happens on the blocked thread itself, because that
     * thread is already running.
     */
    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
