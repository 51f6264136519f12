package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Merged static helpers; only the coroutine one is here so far (selectable, wrapSemantics,
 * awaitWithTimeout, sizeOrDefault and combineResults belong to other parts).
 */
public final class SharedUtils {
    /** resumeCancellableWith: resumes through the continuation's dispatcher, honouring cancellation. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
