package unnamed;

import kotlin.ResultKt;

/**
 * Merged static helpers; only the Kotlin/coroutines ones are here.
 */
public final class CoroutineSupport {
    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The value a failed Result is resumed with (Result.Failure), as state machines read it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
