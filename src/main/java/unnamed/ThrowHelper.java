package unnamed;

import kotlin.ResultKt;

/**
 * Merged static helpers; only the Result one is here (typography, colors and errorIcon belong to
 * the UI side).
 */
public final class ThrowHelper {
    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
