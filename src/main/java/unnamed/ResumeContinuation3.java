/*
 * Continuation frame for ViewObserver.observe. When resumed, it stores the result, sets label's
 * sign bit and calls observe again with a null first argument and itself. It always returns
 * COROUTINE_SUSPENDED, whatever observe returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation3 extends Continuation2 {
    public final ViewObserver owner;
    public Object result;
    public int label;

    public ResumeContinuation3(ViewObserver viewObserver, Continuation2 continuation2) {
        super(continuation2);
        this.owner = viewObserver;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.observe(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
