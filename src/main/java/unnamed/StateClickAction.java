package unnamed;

import kotlin.Unit;

/**
 * Click and dismiss actions that clear a screen state (merged lambdas, by kind): 14 clears the
 * backup text (null); 13, 15, 16 and 17 close the settings panel, the avatar dialog, the info
 * dialog and (on pause) the settings panel (false).
 */
public final class StateClickAction implements ClickHandler {
    final ActionCallback state;
    final byte kind;

    public StateClickAction(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            state.setValue(null);
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
