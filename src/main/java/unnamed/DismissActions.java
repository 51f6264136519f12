package unnamed;

import kotlin.Unit;

/** Tap handlers of an overlay; kind 3 dismisses it (sets its state false) on a tap anywhere. */
public final class DismissActions implements ChannelAction {
    public final ActionCallback state;
    public final byte kind;

    public DismissActions(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tap) {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
