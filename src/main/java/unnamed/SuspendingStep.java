/*
 * Serves as the continuation step for PipePresenceFlow.emit: when resumed, it stores the result
 * and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingStep extends fa0 {
    public Object result;
    public int label;
    public final PipePresenceFlow owner;

    public SuspendingStep(PipePresenceFlow pipePresenceFlow, Continuation continuation) {
        super(continuation);
        this.owner = pipePresenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
