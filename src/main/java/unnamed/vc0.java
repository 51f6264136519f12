/*
 * Keeps the cursor alpha in a state object. snapToVisibleAndAnimate runs a hand-written
 * continuation that sets alpha to 1 and returns at once if animate is false. Otherwise it switches
 * between 1 and 0 every 500 ms, using label to find its place after each delay resumes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * CursorAnimationState: the text cursor's alpha, blinking (shown 500 ms, hidden 500 ms) while
 * snapToVisibleAndAnimate runs; animate false keeps it shown.
 */
public final class vc0 {
    public final boolean animate;
    /**
     * Starts at 0, so the cursor stays hidden until the loop first runs.
     */
    public final StateHolder2 cursorAlpha = Preconditions2.createState(Float.valueOf(0f));

    public vc0(boolean animate) {
        this.animate = animate;
    }

    public float getCursorAlpha() {
        return (Float) cursorAlpha.getValue();
    }

    /** Shows the cursor and blinks it until cancelled (then hides it). */
    public Object snapToVisibleAndAnimate(Continuation completion) {
        // Each call builds a fresh Blink at label 0, so every run begins by showing the cursor.
        return new Blink(this, completion).invokeSuspend(Unit.INSTANCE);
    }

    /** The blink loop as a suspend state machine. */
    static final class Blink extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        final vc0 state;
        int label;

        Blink(vc0 state, Continuation completion) {
            super(completion);
            this.state = state;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            try {
                kotlin.ResultKt.throwOnFailure(result);
                while (true) {
                    // Label 0 means show, then wait. On resuming with label 1, this block is
                    // skipped and the loop goes straight to hiding.
                    if (label == 0) {
                        state.cursorAlpha.setValue(Float.valueOf(1f));
                        if (!state.animate) {
                            return Unit.INSTANCE;
                        }
                        // label is set before the delay so that resuming lands on the hide step.
                        label = 1;
                        if (DelayKt.delay(500L, this) == suspended) {
                            return suspended;
                        }
                    }
                    state.cursorAlpha.setValue(Float.valueOf(0f));
                    label = 0;
                    if (DelayKt.delay(500L, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (RuntimeException e) {
                // A cancelled delay throws, either directly or through throwOnFailure on resume.
                // The alpha is set to 0 here so that a stopped blink leaves the cursor hidden, and
                // the exception is rethrown.
                state.cursorAlpha.setValue(Float.valueOf(0f));
                throw e;
            }
        }
    }
}
