package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Merged static helpers; only the Kotlin/coroutines ones are here.
 */
public final class on0 {
    /** monotonicFrameClock: the context's MonotonicFrameClock; fails when it has none. */
    public static androidx.compose.runtime.MonotonicFrameClock F(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.runtime.MonotonicFrameClock clock = context.get(androidx.compose.runtime.MonotonicFrameClock.KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void g0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Rejects a parallelism below 1 (limitedParallelism's check). */
    public static void k(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** n.sp as a TextUnit (packed). */
    public static long I(int value) {
        return e63.sp(value);
    }

    /** MaterialTheme.colorScheme. */
    public static Navigator A(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colorScheme;
    }

    /** MaterialTheme.typography. */
    public static ContactFilter K(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).typography;
    }
}
