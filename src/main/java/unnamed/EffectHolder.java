/*
 * Runs one coroutine block in a scope made from the parent context: a() launches it, cancelling
 * any earlier job, while b() and d() cancel the current job and clear it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** LaunchedEffect: the block runs in the composition's context once remembered and is cancelled when forgotten. */
public final class EffectHolder implements cf2 {
    private final CoroutineScope scope;
    private final BlockFunction task;
    private Job job;

    public EffectHolder(CoroutineContext parentContext, BlockFunction task) {
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext);
        this.task = task;
    }

    @Override
    public void a() {
        // A repeated a() with no d() in between cancels the old job before launching, so only the
        // newest launch is kept in job.
        if (job != null) {
            job.cancel(new java.util.concurrent.CancellationException("Old job was still running!"));
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Override
    public void b() {
        d();
    }

    @Override
    public void d() {
        if (job != null) {
            job.cancel(new java.util.concurrent.CancellationException("Leaving composition"));
            // Clearing job makes a second d() a no-op, including the call that comes through b().
            job = null;
        }
    }
}
