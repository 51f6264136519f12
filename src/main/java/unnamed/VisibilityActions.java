package unnamed;

import kotlin.Unit;

/** Click actions on a visibility state; kind 2 hides (sets false). */
public final class VisibilityActions implements ClickHandler {
    public final ActionCallback state;
    public final byte kind;

    public VisibilityActions(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
