package unnamed;

import kotlin.Unit;

/** NoPressGesture: detectTapGestures' default onPress, which does nothing. */
public final class b23 {
    public static final ComposableLambda2 a = (pressScope, offset, continuation) -> Unit.INSTANCE;

    private b23() {
    }
}
