/*
 * Copies every value of cameraState into session.stateFlow and is built as a suspend-lambda state
 * machine. invoke makes a fresh instance and runs it, and the first run starts collecting.
 * Collecting a MutableStateFlow never completes normally, so the copying stops only when the
 * coroutine is cancelled.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Kind 15: mirrors the camera's state into the session's state until cancelled. */
public final class SessionObserver extends pz2 implements fw0 {
    public final MutableStateFlow cameraState;
    public final StateHolder3 session;
    public final byte kind;
    public int label;

    public SessionObserver(MutableStateFlow cameraState, StateHolder3 session, Continuation continuation, byte kind) {
        super(2, continuation);
        this.cameraState = cameraState;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionObserver(this.cameraState, this.session, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionObserver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run. label becomes 1 before collecting, so a resume after
        // suspension lands in the else branch, which only rethrows a failure such as cancellation.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            MutableStateFlow target = this.session.stateFlow;
            // Each collected value, beginning with the current one, is set on the target; a
            // StateFlow ignores a value equal to the one it holds.
            FlowCollector collector = (value, continuation) -> {
                target.setValue(value);
                return Unit.INSTANCE;
            };
            if (this.cameraState.collect(collector, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
