package unnamed;

import kotlin.Unit;

/** Click handlers over a Boolean state: kind 18 closes (false), kind 19 opens (true). */
public final class CallbackClickLambda implements ClickHandler {
    public final ActionCallback state;
    public final byte kind;

    public CallbackClickLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
