package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobSupportKt;

/**
 * Merged static helpers; only the Kotlin/coroutines ones are here. Not final: TimedState extends it.
 */
public class ResultUtils {
    /** kotlinx's COMPLETING_ALREADY marker (private there, read once through its accessor). */
    public static final Object COMPLETING_ALREADY = jobSymbol("access$getCOMPLETING_ALREADY$p");

    private static Object jobSymbol(String accessor) {
        try {
            return JobSupportKt.class.getMethod(accessor).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Unboxes a job state (an incomplete state box gives its state). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The value of a completed job state: the state with any box removed. */
    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** Checks that block is a function of the given arity before it is cast to one. */
    public static void checkArity(int arity, Object block) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
