package unnamed;

import kotlin.Unit;

/** Merged no-argument lambdas. Kind 2: an animation run's onCancel, which marks its AnimationState as no longer running. */
public final class Encoder implements ClickHandler {
    public final Object target;
    public final byte kind;

    public Encoder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((AnimState) this.target).isRunning = false;
        return Unit.INSTANCE;
    }
}
