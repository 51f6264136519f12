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

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The awaited results of parallel sends as one list, in send order. */
    public static java.util.List combineResults(Iterable results) {
        return kotlin.collections.CollectionsKt.toList(results);
    }
}
