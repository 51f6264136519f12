package unnamed;

import kotlin.jvm.functions.Function0;

/** PrefetchScheduler: runs a prefetch request (a step returning true while it has more to do) when the UI is idle. */
public interface ka2 {
    void schedulePrefetch(Function0 request);
}
