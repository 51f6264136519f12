package unnamed;

import kotlin.Unit;

/** Click handlers over a Boolean state; kind 24 opens it (the group password dialog). */
public final class mb implements pv0 {
    public final ActionCallback state;
    public final byte kind;

    public mb(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
