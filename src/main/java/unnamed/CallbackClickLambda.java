package unnamed;

import kotlin.Unit;

/**
 * Click handlers that open what a Boolean state shows (true): kind 18 the talk screen's channel
 * picker ("View all"), kind 19 the new-channel dialog.
 */
public final class CallbackClickLambda implements pv0 {
    public final ActionCallback state;
    public final byte kind;

    public CallbackClickLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
