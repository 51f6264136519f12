package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** Mutex release without an owner (kotlinx's Mutex.unlock$default). */
public final class Locks {
    private Locks() {
    }

    public static void release(Mutex mutex) {
        mutex.unlock(null);
    }
}
