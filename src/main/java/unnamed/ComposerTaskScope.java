package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * rememberCoroutineScope's scope: the composition's coroutine context with a job of its own (a child
 * of the context's job), cancelled when the call site leaves the composition.
 */
public final class ComposerTaskScope implements CoroutineScope, cf2 {
    private final CoroutineContext context;

    public ComposerTaskScope(CoroutineContext parentContext) {
        this.context = parentContext.plus(JobKt.Job((Job) parentContext.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        d();
    }

    @Override
    public void d() {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
