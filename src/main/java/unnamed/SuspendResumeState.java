/*
 * Continuation frame for MultiTransport.start. Resuming records the result, sets the top bit of
 * resumeState and calls start again with this frame.
 */
package unnamed;

public final class SuspendResumeState extends Continuation2 {
    public Object result;
    public int resumeState;
    public final MultiTransport owner;

    public SuspendResumeState(MultiTransport multiTransport, Continuation2 continuation) {
        super(continuation);
        owner = multiTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.start(this);
    }
}
