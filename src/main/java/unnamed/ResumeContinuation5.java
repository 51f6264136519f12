/*
 * A continuation frame that stores the result when resumed, sets the sign bit of label, re-enters
 * z82.a with itself and always reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends fa0 {
    public Object result;
    public int label;


    public ResumeContinuation5(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        z82.a(null, null, this);
        return ob0.COROUTINE_SUSPENDED;
    }
}
