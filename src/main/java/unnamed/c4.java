package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged one-capture lambdas. Kind 7: the collector CameraCoroutine kind 7 hands to its flow, built
 * over the kind's target rectangle; nothing builds that kind, and its lines show no more than that the
 * collector takes each value and returns Unit. Kind 15: the legacy text field's layout result
 * provider ({ state.layoutResult } over the field state, an ej1).
 */
public final class c4 implements FlowCollector, pv0 {
    public final Object captured;
    public final byte kind;

    public c4(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 15) {
            throw new IllegalStateException("c4 kind " + this.kind + " is not written");
        }
        return ((ej1) this.captured).d();
    }
}
