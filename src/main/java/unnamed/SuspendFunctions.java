package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * execute(holder, block): runs the suspend block with the StateHolder as its receiver and returns
 * the block's result. Its continuation is SuspendStateMachine, which keeps the holder.
 */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    public static Object execute(StateHolder holder, Function2 block, Continuation continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.context = holder;
                frame.label = 1;
                // The block's result, or COROUTINE_SUSPENDED until it resumes this frame.
                return block.invoke(holder, frame);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
