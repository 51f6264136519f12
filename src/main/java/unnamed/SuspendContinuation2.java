package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for a suspending call of {@link FilterWrapper}: stores the
 * delivered result, marks the call as resumed and re-enters it.
 */
public final class SuspendContinuation2 extends Continuation2 {

    public Object result;

    public int label;

    public final FilterWrapper f_this;

    public SuspendContinuation2(FilterWrapper filterWrapper, Continuation continuation) {
        super(continuation);
        this.f_this = filterWrapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit flags the call as resumed, leaving the lower bits of the label for
        // its own state.
        label |= Integer.MIN_VALUE;
        return f_this.emit(null, this);
    }
}
