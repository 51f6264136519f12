/*
 * Suspension frame for ResumeHelper.doResume: invokeSuspend saves the resumed result, sets the
 * sign bit of state, and re-enters doResume with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public LoadPhase flow;
    public FlowCollector2 channel;
    public int state;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ResumeHelper.doResume(null, null, this);
    }
}
