package unnamed;

import kotlin.Unit;

/** Kind 0: the idle timer of an active camera ran out: ask for the camera to be closed. */
public final class TimeoutHandler implements ClickHandler {
    public final TeardownCallback onTeardown;
    public final ActiveCamera camera;
    public final byte kind;

    public TimeoutHandler(TeardownCallback onTeardown, ActiveCamera camera, byte kind) {
        this.onTeardown = onTeardown;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onTeardown.invoke(new RequestCloseEvent(this.camera));
        return Unit.INSTANCE;
    }
}
