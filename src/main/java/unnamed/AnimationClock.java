package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged click lambdas (kind 7: an option button hands its label and the selection state to
 * the content's callback). As a frame callback, tick() runs the same action.
 */
public final class AnimationClock implements ClickHandler {
    public final byte kind;
    public final Object first;
    public final String label;
    public final Object state;

    public AnimationClock(Function2 onSelect, String label, ActionCallback state, byte kind) {
        this.kind = kind;
        this.first = onSelect;
        this.label = label;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((Function2) first).invoke(label, state);
        return Unit.INSTANCE;
    }

    public void tick() {
        invoke();
    }
}
