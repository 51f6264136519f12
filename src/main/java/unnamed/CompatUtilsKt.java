package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged static helpers; only the coroutine intrinsics are here (ShimmerBox and advanceTime belong
 * to the UI side).
 */
public final class CompatUtilsKt {
    /** startCoroutineUninterceptedOrReturn of a block that is not a compiled suspend lambda. */
    public static Object startUndispatched(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }

    /** createCoroutineUnintercepted(receiver, completion). */
    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** createCoroutineUnintercepted(receiver, completion). */
    public static Continuation mergeContexts(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation interceptedOf(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
