package unnamed;

import kotlin.Unit;

/** Submit click actions; kind 25 hands the entered value to the action. */
public final class SubmitActions implements ClickHandler {
    public final ChannelAction action;
    public final Getter value;
    public final byte kind;

    public SubmitActions(ChannelAction action, Getter value, byte kind) {
        this.action = action;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(value.getValue());
        return Unit.INSTANCE;
    }
}
