package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State flow factory (kotlinx's MutableStateFlow(value)).
 */
public final class Beats {
    private Beats() {
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A Box(modifier) { content() }: content laid out inside the modifier, at the top start. */
    public static void render(sr1 modifier, fw0 content, gx0 composer, int changed) {
        xk0.g(modifier, content, composer, changed);
    }
}
