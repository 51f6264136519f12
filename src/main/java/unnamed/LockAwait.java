package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * Mutex acquisition without an owner (kotlinx's Mutex.lock$default), for continuation-passing
 * callers: returns COROUTINE_SUSPENDED when continuation will be resumed once the lock is held.
 */
public final class LockAwait {
    private LockAwait() {
    }

    public static Object acquire(Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
