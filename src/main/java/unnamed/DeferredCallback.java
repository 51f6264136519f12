package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Kind 0: once the task is done, hands its value or failure to the callback. */
public final class DeferredCallback implements Runnable {
    public final ExecutionTask task;
    public final KeyParameter callback;
    public final byte kind;

    public DeferredCallback(ExecutionTask task, KeyParameter callback, byte kind) {
        this.task = task;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object value;
        try {
            // If the task is not finished yet, get blocks the thread running this until it is.
            value = this.task.get();
        } catch (ExecutionException e) {
            // Unwrapping hands the callback the task's own exception instead of the
            // ExecutionException wrapper.
            this.callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | CancellationException e) {
            // Interruption and cancellation are passed on as they are, since neither wraps an
            // inner cause.
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
