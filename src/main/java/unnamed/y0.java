package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas. Kind 13: the empty frame callback of
 * withInfiniteAnimationFrameNanos {} (a popup waits one frame with it).
 */
public final class y0 implements Function1 {
    public final byte kind;

    public y0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
