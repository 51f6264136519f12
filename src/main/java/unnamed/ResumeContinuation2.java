/*
 * Continuation frame for CoroutineOwner.execute: on resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public final CoroutineOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation2(CoroutineOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
