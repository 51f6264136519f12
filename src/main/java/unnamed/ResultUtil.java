package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Merged static helpers; newJob is SupervisorJob(): a child's failure does not cancel its siblings. */
public final class ResultUtil {
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob((Job) null);
    }
}
