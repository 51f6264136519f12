/*
 * A two-argument coroutine body that, once run, raises the frame's running flag, writes position
 * to both the target and the frame, and lowers the flag again. It finishes in one step without
 * suspending, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Moves the target to position: marks the frame running, sets both, and ends the run. */
public final class PositionAnimator extends CoroutineLambda implements fw0 {
    public final float position;
    public final FrameHolder frame;
    public final AnimationTarget target;

    public PositionAnimator(float position, FrameHolder frame, AnimationTarget target, Continuation completion) {
        super(2, completion);
        this.position = position;
        this.frame = frame;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PositionAnimator(position, frame, target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope passed to create is never read, so each invoke runs a fresh copy that holds
        // only the same three captured values.
        return ((PositionAnimator) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The flag is true only while the two writes happen and is false again when this returns.
        frame.running = true;
        target.value = position;
        frame.position = position;
        frame.running = false;
        return Unit.INSTANCE;
    }
}
