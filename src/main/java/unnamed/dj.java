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

    /** AnimationState(initialValue) of a Float; the mask's defaults leave the velocity 0. */
    public static vd a(float initialValue, int mask) {
        return new vd(initialValue, 0f);
    }
}
