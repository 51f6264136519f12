package unnamed;

public final class SuspendingStep extends fa0 {
    public Object result;
    public int label;
    public final PipePresenceFlow owner;

    public SuspendingStep(PipePresenceFlow pipePresenceFlow, ea continuation) {
        super(continuation);
        this.owner = pipePresenceFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
