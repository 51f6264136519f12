package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The group-sync coroutine of kind 16: it flushes a long pending batch later. After a short wait
 * for the rest of the batch, it queues a RecordEvent for the group on the session, so the session
 * applies it in order.
 */
public final class SyncCoroutine extends pz2 implements BlockFunction {
    static final long FLUSH_DELAY_MS = 300L;

    public final MessageSyncManager manager;
    public final PeerSyncSession session;
    public final EntriesMessage message;
    public final byte kind;
    private int label;

    public SyncCoroutine(MessageSyncManager manager, PeerSyncSession session, EntriesMessage message, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.session = session;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncCoroutine(manager, session, message, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(FLUSH_DELAY_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        session.emitter.emit(new RecordEvent(message.key));
        return Unit.INSTANCE;
    }
}
