/*
 * A two-argument suspend lambda whose body is one call to target's snapToVisibleAndAnimate,
 * written as a state machine. Label 0 starts the call, and a later resume only rethrows a failure
 * before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 23: the text field's cursor effect, blinking the cursor while it runs. */
public final class CoroutineAction extends CoroutineLambda implements fw0 {
    public final Object target;
    public final byte kind;
    public int label;

    public CoroutineAction(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance for each run, so its label starts at 0.
        return new CoroutineAction(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Label is set before the call, so a resume after suspension takes the else branch.
            label = 1;
            if (((vc0) target).snapToVisibleAndAnimate(this) == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
