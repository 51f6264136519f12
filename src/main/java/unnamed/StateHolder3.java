package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A session on an active camera (camera-pipe's VirtualCameraState): it mirrors the camera's
 * state in stateFlow while connected, holds the camera's lock until released, and runs flushes
 * on its flusher.
 */
public final class StateHolder3 {
    public final Object monitor = new Object();
    public final CoroutineScope scope;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final ExecutorService flusher = Executors.newSingleThreadExecutor();
    public boolean closed;
    public DeferredValue job;
    public LockResult pendingLock;

    public StateHolder3(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Disconnects: stops mirroring and releases the camera's lock. Later calls do nothing. */
    public final void release(Throwable cause) {
        DeferredValue observer;
        LockResult lock;
        synchronized (this.monitor) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            observer = this.job;
            lock = this.pendingLock;
            this.job = null;
            this.pendingLock = null;
        }
        if (observer != null) {
            observer.cancel(null);
        }
        if (lock != null) {
            lock.release();
        }
        this.flusher.shutdown();
    }
}
