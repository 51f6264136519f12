package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * The project's JobSupport: a subclass of kotlinx's, so every DeferredValue is a real Job that
 * kotlinx parents, children and select see. Also used as a CompletableDeferred (complete).
 */
public class DeferredValue extends JobSupport {
    /** Read by AwaitInternalRegistrar before its loop. */
    public static final int INITIAL_INDEX = 0;

    public DeferredValue(boolean active) {
        super(active);
    }

    /** An active CompletableDeferred without parent. */
    public DeferredValue() {
        super(true);
    }

    /** CompletableDeferred.complete: false when already completed or completing. */
    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    /** The job state (JobSupport.state; internal in kotlinx). */
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** Starts a lazy job before a select waits on it (JobSupport.startInternal): 1 started now, 0 already. */
    public final int tryClaim(Object state) {
        return start() ? 1 : 0;
    }
}
