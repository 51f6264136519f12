/*
 * Resumes a suspended call on its owner: invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters owner.process with this same continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object savedValue;

    public int label;

    public final ResumeTarget owner;

    public long result;

    public SuspendResumeContinuation(ResumeTarget owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0, 0, this);
    }
}
