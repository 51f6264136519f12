package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

/**
 * Merged static helpers (obfuscated names): withContext, delay and a null-safe array copy. The UI
 * and crypto members of this merged class (c, n, s, u, E, F, U, V, Y, j field) are not here.
 */
public final class io1 {
    /** withContext(context, block) for state machines that pass their continuation. */
    public static Object X(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** delay(timeMillis) for state machines that pass their continuation. */
    public static Object o(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** A copy of data, or null for null. */
    public static byte[] j(byte[] data) {
        return data == null ? null : data.clone();
    }
}
