package unnamed;

import kotlin.Unit;

/**
 * Kind 4: the callback ShareUserScreen's box hands ComposableCache.withCallback; whatever it is
 * handed, it shows the box's popup (the state true; ClickLambda kind 10 puts it back).
 */
public final class ActionLambda implements ChannelAction {
    public final ActionCallback state;
    public final byte kind;

    public ActionLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
