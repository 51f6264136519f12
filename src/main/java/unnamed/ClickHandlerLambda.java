package unnamed;

import kotlin.Unit;

/** Click handlers that put a value in a state; kind 24 selects a channel (its delete dialog opens). */
public final class ClickHandlerLambda implements ClickHandler {
    public final Object value;
    public final ActionCallback state;
    public final byte kind;

    public ClickHandlerLambda(Object value, ActionCallback state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
