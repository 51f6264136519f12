package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** A value to come, completed once (a kotlinx CompletableDeferred). */
public final class SignalQueue extends FrameSpan {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public final boolean complete(Object value) {
        return this.deferred.complete(value);
    }

    public final boolean isActive() {
        return this.deferred.isActive();
    }

    /** Runs command once this is completed (at once when it already is). */
    public final void whenDone(FrameCommand command) {
        this.deferred.invokeOnCompletion(command);
    }
}
