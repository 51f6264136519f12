/*
 * Continuation frame for a suspended StateMachine call. On resume it stores the result, marks
 * resumeState and re-enters the state machine with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends Continuation2 {
    public Object result;
    public int resumeState;
    public final StateMachine stateMachine;

    public SuspendLambdaState(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and leaves the lower bits of resumeState as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.stateMachine.invoke(null, this);
    }
}
