package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * Merged static helpers (obfuscated names). Z: withTimeoutOrNull(timeMillis, block) for state
 * machines that pass their continuation.
 */
public final class sl0 {
    private sl0() {
    }

    public static Object Z(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
    /** Log.isLoggable with the level first, then the tag (camera-pipe's log checks). */
    public static boolean F(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }
}
