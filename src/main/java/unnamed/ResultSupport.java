package unnamed;

import kotlin.Result;

/** Result.exceptionOrNull on a boxed result value. */
public final class ResultSupport {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
