/*
 * A coroutine block that returns the Choreographer of the thread it runs on. create builds a fresh
 * instance with the same kind for each continuation. invoke creates one and runs its body at once.
 * invokeSuspend rethrows a failed result, then calls Choreographer.getInstance, which throws if
 * the current thread has no Looper.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** AndroidUiDispatcher's block run on the main thread: the main thread's Choreographer. */
public final class ChoreographerCallback extends pz2 implements fw0 {
    public final byte kind;

    public ChoreographerCallback(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChoreographerCallback(2, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChoreographerCallback) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
