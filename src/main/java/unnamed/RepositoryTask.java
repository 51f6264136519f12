package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merged repository suspend task; kind picks the body. Kind 17 withdraws the pending join request
 * of group `first` (CacheTask mode 0, on the IO dispatcher) and publishes whether it was removed
 * in the state `second`.
 */
public final class RepositoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkieRepository repository;
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public RepositoryTask(WalkieRepository repository, Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepositoryTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepositoryTask(this.repository, this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 17) {
            // Only kind 17 (WalkieTask's) is written; the other kinds' callers are not in the build.
            throw new IllegalStateException("RepositoryTask kind " + this.kind + " is not written");
        }
        boolean removed;
        switch (this.label) {
            case 0:
                ThrowHelper.throwOnFailure(obj);
                this.label = 1;
                try {
                    Object result = this.repository.runOnIo(new CacheTask(this.repository, (byte[]) this.first, (byte) 0), this);
                    if (result == ob0.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    removed = true;
                } catch (IllegalStateException e) {
                    // CacheTask mode 0 fails its check when no pending join matched.
                    removed = false;
                }
                break;
            case 1:
                try {
                    ThrowHelper.throwOnFailure(obj);
                    removed = true;
                } catch (IllegalStateException e) {
                    removed = false;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableState) this.second).setValue(Boolean.valueOf(removed));
        return Unit.INSTANCE;
    }
}
