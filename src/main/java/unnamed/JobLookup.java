package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Job.join for state machines that pass their continuation. */
public final class JobLookup {
    public static Object join(Job job, Continuation continuation) {
        return job.join(continuation);
    }
}
