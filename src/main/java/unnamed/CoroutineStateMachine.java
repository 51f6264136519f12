package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged suspend blocks. Kind 0 watches an active camera: once the camera is closed, the
 * camera's idle timer is cancelled, which asks for its teardown.
 */
public final class CoroutineStateMachine extends pz2 implements fw0 {
    public final Object captured;
    public final byte kind;
    public int label;

    public CoroutineStateMachine(Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineStateMachine(this.captured, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineStateMachine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActiveCamera camera = (ActiveCamera) this.captured;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (camera.waitForCamera(this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        camera.timedJob.cancel();
        return Unit.INSTANCE;
    }
}
