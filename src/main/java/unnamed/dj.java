package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State flow factory (kotlinx's MutableStateFlow(value)).
 */
public final class dj {
    private dj() {
    }

    public static MutableStateFlow d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
