package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result to come (a ListenableFuture): listeners run on their executor once it is done. */
public final class ExecutionTask extends CompletableFuture<Object> {
    public final void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
