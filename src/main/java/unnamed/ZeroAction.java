package unnamed;

import kotlin.Unit;

/** Click actions on the profile editor; kind 4 removes the profile image. */
public final class ZeroAction implements ClickHandler {
    public final DispatchedRoute route;
    public final byte kind;

    public ZeroAction(DispatchedRoute route, byte kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        route.removeImage();
        return Unit.INSTANCE;
    }
}
