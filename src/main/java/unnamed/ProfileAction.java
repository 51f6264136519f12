package unnamed;

import kotlin.Unit;

/** Click actions that open a panel; kind 28 sets its visibility state true. */
public final class ProfileAction implements ClickHandler {
    public final ActionCallback state;
    public final byte kind;

    public ProfileAction(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
