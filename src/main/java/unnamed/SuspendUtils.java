package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** R8-merged suspend helpers. */
public final class SuspendUtils {
    private SuspendUtils() {
    }

    /** coroutineScope(block): runs block (a suspend CoroutineScope.() -> R) in a child scope. */
    public static Object executeSuspend(Function2 block, Continuation frame) {
        return CoroutineScopeKt.coroutineScope(block, frame);
    }
}
