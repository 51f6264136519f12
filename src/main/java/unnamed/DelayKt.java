package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Pointer change helpers, and Flow.stateIn. */
public final class DelayKt {
    private DelayKt() {
    }

    /** The pointer is not pressed (changedToUpIgnoreConsumed without the previous state). */
    public static boolean isUp(PointerInputChange change) {
        return !change.pressed;
    }

    /** flow.stateIn(scope, started, initialValue). */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
