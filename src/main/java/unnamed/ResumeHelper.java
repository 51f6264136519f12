/*
 * Suspends until an event of the pointer scope has no pressed pointer, written as a state machine:
 * state 0 checks the current event, state 1 checks the event a resumed await delivered, and a
 * pressed case loops to await again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * awaitAllPointersUp: in a pointer handler's scope, waits (in the given pass) until no pointer is
 * pressed. Its continuation is ResumeContinuation, which keeps the pass and the scope.
 */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static Object doResume(FlowCollector2 scope, LoadPhase pass, Continuation continuation) {
        ResumeContinuation frame;
        // A frame whose state carries the sign bit is reused after clearing that bit; any other
        // continuation gets a fresh frame wrapping it.
        if (continuation instanceof ResumeContinuation
                && (((ResumeContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!anyPressed(scope.getCurrentEvent())) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                pass = frame.flow;
                scope = frame.channel;
                if (!anyPressed((StateResult) result)) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Pass and scope are saved in the frame before each await so that resuming in state 1 can
        // restore them.
        while (true) {
            frame.flow = pass;
            frame.channel = scope;
            frame.state = 1;
            Object event = scope.awaitPointerEvent(pass, frame);
            // On suspension the marker goes back up the chain, and the loop continues through the
            // frame.
            if (event == ob0.COROUTINE_SUSPENDED) {
                return event;
            }
            if (!anyPressed((StateResult) event)) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A null event counts as nothing pressed.
     */
    private static boolean anyPressed(StateResult event) {
        if (event == null) {
            return false;
        }
        for (Object change : event.changes) {
            if (((Pointer) change).pressed) {
                return true;
            }
        }
        return false;
    }
}
