package unnamed;

import kotlin.Unit;

/**
 * Merged one-capture lambdas. Kind 1: the onTap of a text field's cursor handle (the tap detector
 * of CameraCoroutine kind 21): a tap on the handle toggles the selection manager's text toolbar.
 */
public final class pa0 implements ChannelAction {
    public final Object captured;
    public final byte kind;

    public pa0(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        q43 manager = (q43) this.captured;
        manager.toolbarShown = !manager.toolbarShown;
        return Unit.INSTANCE;
    }
}
