/*
 * Forwards to kotlinx's ThreadContextKt, which installs a context's thread-local elements before a
 * coroutine step and puts them back afterwards.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx's ThreadContextKt: thread-context elements set around a coroutine step. */
public final class ThreadContexts {
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /**
     * Pass the value the matching updateThreadContext call returned, on the same thread.
     */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
