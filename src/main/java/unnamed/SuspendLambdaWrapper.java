/*
 * Continuation that resumes PipePresenceFlow.emitAllFrom: it records the resumed value, sets the
 * sign bit of resultState and calls emitAllFrom again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaWrapper extends fa0 {

    public final PipePresenceFlow body;
    public Object result;
    public int resultState;

    public SuspendLambdaWrapper(PipePresenceFlow pipePresenceFlow, Continuation continuation) {
        super(continuation);
        this.body = pipePresenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.body.emitAllFrom(null, this);
    }
}
