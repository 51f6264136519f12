package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspended call, holding its label and last result.
 */
public final class SuspendStateMachine extends Continuation2 {
    public int label;
    public Object result;
    public StateHolder context;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    /**
     * Stores the outcome and sets the sign bit of label before re-entering execute. The lower
     * label bits are kept.
     */
    @Override
    public final Object invokeSuspend(final Object outcome) {
        this.result = outcome;
        label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, this);
    }
}
