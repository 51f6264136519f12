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
        this.flag = null;
    }

    /** The group talk screen's sync effect (kind 12): the shared talk flag follows whether this group is transmitting. */
    public final boolean[] flag;

    public CoroutineStateMachine(boolean transmitting, boolean[] flag, Continuation continuation) {
        super(2, continuation);
        this.captured = transmitting;
        this.kind = 12;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind == 12) {
            return new CoroutineStateMachine((Boolean) this.captured, this.flag, continuation);
        }
        return new CoroutineStateMachine(this.captured, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineStateMachine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 12) {
            ResultKt.throwOnFailure(result);
            this.flag[0] = (Boolean) this.captured;
            return Unit.INSTANCE;
        }
        if (this.kind == 11) {
            // The group talk screen's refused-talk flag clears itself 2 s after it was set, like the
            // contact talk's state override (TalkLambda kind 2).
            ActionCallback rejected = (ActionCallback) this.captured;
            Object pending = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                if (!(Boolean) rejected.getValue()) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(2000L, this) == pending) {
                    return pending;
                }
            }
            rejected.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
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
