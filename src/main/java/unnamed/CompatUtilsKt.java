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

    /** Distance between (x1, y1) and (x2, y2). */
    public static float distanceF(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** invalidateDraw(node): the node draws again on the next frame. */
    public static void scheduleRemeasure(State node) {
        node.invalidateDraw();
    }
}
