/*
 * Runs as a restartable coroutine: invoke makes a fresh copy through create, carrying the same
 * captures, and starts invokeSuspend on it. The label field makes the springTo call happen once,
 * so after a suspension the resumed pass skips straight to returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Merged suspend lambda (kind byte); kind 1 (TaskRunner's) springs the animation's value to target. */
public final class o extends pz2 implements fw0 {
    public final vc animation;
    public final Object target;
    public final fv2 spec;
    public final byte kind;
    private int label;

    public o(vc animation, Object target, fv2 spec, Continuation continuation, byte kind) {
        super(2, continuation);
        this.animation = animation;
        this.target = target;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new o(animation, target, spec, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((o) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When resumed with a failed result, the exception is rethrown here instead of the body
        // finishing normally.
        on0.g0(result);
        if (label == 0) {
            label = 1;
            Object outcome = SpringToKt.springTo(animation, target, spec, this);
            // Handing the marker back tells the caller that the coroutine has parked.
            if (outcome == ob0.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
