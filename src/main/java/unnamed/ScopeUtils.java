package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Merged static helpers; only the coroutine-scope ones are here (saveButtonContent belongs to the
 * UI side).
 */
public final class ScopeUtils {
    /** The password dialog's save label, built once. */
    public static ComposableLambda saveButtonContent;

    /** CoroutineScope(context): a job is added when the context has none, so the scope can be cancelled. */
    public static ContextScope wrapWithContext(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job((Job) null)));
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job. */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
