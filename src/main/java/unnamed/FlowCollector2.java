package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A pointer input handler's AwaitPointerEventScope (PointerEventHandlerCoroutine): it is the
 * completion of its block, and awaitPointerEvent(pass) suspends until the node dispatches the
 * next event in that pass (the node resumes resumption). When the block ends, the handler leaves
 * the node's table.
 */
public final class FlowCollector2 implements Continuation, MetricsSource {
    public final SuspendingPointerInputNode node;
    public final Continuation completion;
    public LoadPhase pass = LoadPhase.Main;
    public CancellableContinuationImpl resumption;

    public FlowCollector2(SuspendingPointerInputNode node, CancellableContinuationImpl completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.mutex) {
            node.pendingHandlers.remove(this);
        }
        completion.resumeWith(result);
    }

    @Override
    public float getDensity() {
        return node.getDensity();
    }

    @Override
    public float getFontScale() {
        return node.getFontScale();
    }

    /** The last event the node received. */
    public StateResult getCurrentEvent() {
        return node.lastEvent;
    }

    public long getSize() {
        return node.getSize();
    }

    /** Suspends until the node's next event in the given pass. */
    public Object awaitPointerEvent(LoadPhase pass, Continuation continuation) {
        CancellableContinuationImpl c = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        c.initCancellability();
        this.pass = pass;
        this.resumption = c;
        return c.getResult();
    }

    /** The handler's wait ends with cause (its job was cancelled). */
    public void cancel(Throwable cause) {
        CancellableContinuationImpl c = resumption;
        resumption = null;
        if (c != null) {
            c.cancel(cause);
        }
        synchronized (node.mutex) {
            node.pendingHandlers.remove(this);
        }
    }
}
