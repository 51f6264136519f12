package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Deferred.await for state machines that pass their continuation. */
public final class DeferredUtils {
    public static Object await(Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }
}
