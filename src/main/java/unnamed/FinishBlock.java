/*
 * Coroutine blocks for a TimedJob: kind 10 calls its timeout handler at once, while the other kind
 * waits timeoutMillis and then cancels the job.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend blocks of a TimedJob. Kind 10 runs its timeout handler; kind 29 waits out the timeout,
 * then cancels the job (which runs kind 10).
 */
public final class FinishBlock extends pz2 implements fw0 {
    public final TimedJob job;
    public final byte kind;
    public int label;

    public FinishBlock(TimedJob job, Continuation continuation, byte kind) {
        super(2, continuation);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FinishBlock(this.job, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh block from this one and runs it with Unit, so kind and job
        // carry over but label starts at zero.
        return ((FinishBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 10:
                ResultKt.throwOnFailure(result);
                this.job.onTimeout.invoke();
                return Unit.INSTANCE;
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // On first entry label becomes 1 before delaying; if delay suspends, the
                // resumption lands in the else branch, which rethrows a failure, such as
                // cancellation during the wait, before the job can be cancelled.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (DelayKt.delay(this.job.timeoutMillis, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                this.job.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
