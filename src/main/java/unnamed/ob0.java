package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the real COROUTINE_SUSPENDED marker, so identity checks against the Kotlin runtime's
 * value hold.
 */
public final class ob0 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
