package unnamed;

import kotlin.Unit;

/**
 * Click handlers that set a state of the group screen: kinds 1, 2 and 13 open (true), 3, 4 and 12
 * clear a selection (null), every other kind closes (false).
 */
public final class StateSetterLambda implements ClickHandler {
    public final ActionCallback state;
    public final byte kind;

    public StateSetterLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
