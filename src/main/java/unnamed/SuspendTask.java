/*
 * Runs one repository call as a restartable coroutine body. invoke builds a fresh copy bound to
 * the caller's continuation through create and starts it, and invokeSuspend steps through label.
 * Kind 7 calls removePendingContact once and writes whatever that call returned into state, either
 * at once or after a resume.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Merged repository suspend task; kind picks the body. Kind 7 withdraws the pending contact request
 * `id` (WalkieRepository.removePendingContact) and publishes its result in `state`.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkieRepository repository;
    public final Context context;
    public final String id;
    public final MutableState state;
    public final byte kind;
    /**
     * Resume point: 0 before the repository call and 1 once it has been issued; any other value is
     * rejected with an IllegalStateException.
     */
    public int label;

    public SuspendTask(WalkieRepository repository, Context context, String id, MutableState state, Continuation continuation, byte kind) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.id = id;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each started run needs its own label, so the copy shares the captured fields but starts
        // at label 0 under the new continuation.
        return new SuspendTask(this.repository, this.context, this.id, this.state, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 7) {
            // Only kind 7 (WalkieTask's) is written.
            throw new IllegalStateException("SuspendTask kind " + this.kind + " is not written");
        }
        Object result;
        switch (this.label) {
            case 0:
                ThrowHelper.throwOnFailure(obj);
                // Set before the call, so that if the repository suspends, resuming this same
                // object with the call's result as obj lands in case 1 and does not call
                // removePendingContact a second time.
                this.label = 1;
                result = this.repository.removePendingContact(this.id, this);
                if (result == ob0.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ThrowHelper.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here, so state gets the value whether the call returned at once or only
        // after a resume.
        this.state.setValue(result);
        return Unit.INSTANCE;
    }
}
