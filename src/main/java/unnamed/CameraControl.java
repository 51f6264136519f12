/*
 * Tracks one opened camera by its id and state flow, and lets callers suspend in await until close
 * completes the shared deferred.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/** An opened camera: its id and state; await suspends until it is closed. */
public final class CameraControl {
    public final String id;
    public final MutableStateFlow state;
    /**
     * Created with no parent job, so only close completes it; a second close has no effect, and
     * every waiter resumes on the first.
     */
    public final CompletableDeferred<Object> closed = CompletableDeferredKt.CompletableDeferred((Job) null);

    public CameraControl(String id, MutableStateFlow state) {
        this.id = id;
        this.state = state;
    }

    public final Object await(Continuation continuation) {
        return this.closed.await(continuation);
    }

    public final void close() {
        this.closed.complete(Unit.INSTANCE);
    }
}
