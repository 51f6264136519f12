package unnamed;

import kotlin.ResultKt;

/**
 * Rethrows the exception of a failed Result value (Kotlin's throwOnFailure).
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
