package unnamed;

import kotlin.Unit;

/** Merged click lambdas over a channel action and its argument; kind 1 calls the action with the text. */
public final class ChannelActionCallback implements ClickHandler {
    public final byte kind;
    public final ChannelAction action;
    public final String value;

    public ChannelActionCallback(ChannelAction action, String value, byte kind) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                action.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
