package unnamed;

public final class SuspendLambdaWrapper extends fa0 {

    public final PipePresenceFlow body;
    public Object result;
    public int resultState;

    public SuspendLambdaWrapper(PipePresenceFlow pipePresenceFlow, ea0 continuation) {
        super(continuation);
        this.body = pipePresenceFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit of resultState flags that a result has arrived before body.k is re-entered
        // with this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.body.k(null, this);
    }
}
