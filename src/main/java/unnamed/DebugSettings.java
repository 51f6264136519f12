package unnamed;

import kotlinx.coroutines.DebugKt;

/** Debug switches read by the channel copies: 1 when stack-trace recovery is on, else 0. */
public final class DebugSettings {
    public static final int recoveryMode = DebugKt.getRECOVER_STACK_TRACES() ? 1 : 0;

    private DebugSettings() {
    }
}
