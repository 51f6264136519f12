package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MonotonicFrameClock: the coroutine context element that hands out frame
 * times. withFrameNanos follows the suspend calling convention (it returns the
 * COROUTINE_SUSPENDED marker and resumes the continuation on the next frame). The recomposer's
 * clock (unnamed.Recomposer) implements it.
 */
public interface MonotonicFrameClock extends CoroutineContext.Element {
    CoroutineContext.Key<MonotonicFrameClock> KEY = new CoroutineContext.Key<MonotonicFrameClock>() {
    };

    Object withFrameNanos(Function1 onFrame, Continuation continuation);
}
