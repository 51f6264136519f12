package unnamed;

import kotlin.Unit;

/** Home screen navigation with one argument (kind 1): a contact row's details ("contact/" + its key in hex). */
public final class RouterAction implements ChannelAction {
    public final Router router;
    public final byte kind;

    public RouterAction(Router router, byte kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contact) {
        Router.navigateTo(this.router, "contact/".concat(SurfaceKt.toHexString(((ContactRecord) contact).presence.publicKey)));
        return Unit.INSTANCE;
    }
}
