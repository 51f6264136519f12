package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

/** Merged helpers. */
public final class SharedHelpers {
    public static String describe(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** flow.stateIn(scope, started, initialValue). */
    public static StateFlow toStateFlow(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
