package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * A suspend function of two arguments that never returns normally (its continuation,
 * ResumeContinuation5, discards the result): once entered it waits until its coroutine is
 * cancelled.
 */
public final class z82 {
    private z82() {
    }

    public static Object a(Object first, Object second, Continuation continuation) {
        ResumeContinuation5 frame;
        if (continuation instanceof ResumeContinuation5
                && (((ResumeContinuation5) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation5) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation5(continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        frame.label = 1;
        Object outcome = DelayKt.awaitCancellation(frame);
        if (outcome == ob0.COROUTINE_SUSPENDED) {
            return outcome;
        }
        throw new IllegalStateException("awaitCancellation returned");
    }
}
