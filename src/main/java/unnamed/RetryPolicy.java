package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The transform of the talk screen's combined flow: the latest muted and connected flags as one
 * value (first muted, second connected).
 */
public final class RetryPolicy extends CoroutineLambda implements gw0 {
    public Object muted;
    public Object connected;

    public RetryPolicy(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object muted, Object connected, Object continuation) {
        RetryPolicy block = new RetryPolicy(3, (Continuation) continuation);
        block.muted = muted;
        block.connected = connected;
        return block.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new Pair(this.muted, this.connected);
    }
}
