package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Merged group-sync coroutines, chosen by kind. 16 flushes a long pending batch later: after a
 * short wait for the rest of the batch, it queues a RecordEvent for the group on the session, so
 * the session applies it in order. 26 closes a passive channel shortly after its join was
 * accepted, so the accept reply goes out first.
 */
public final class SyncCoroutine extends pz2 implements BlockFunction {
    static final long FLUSH_DELAY_MS = 300L;
    static final long CLOSE_DELAY_MS = 400L;

    public final MessageSyncManager manager;
    public final PeerSyncSession session;
    public final EntriesMessage message;
    public final VoiceChannel channel;
    public final byte kind;
    private int label;

    public SyncCoroutine(MessageSyncManager manager, PeerSyncSession session, EntriesMessage message, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.session = session;
        this.message = message;
        this.channel = null;
        this.kind = kind;
    }

    public SyncCoroutine(MessageSyncManager manager, VoiceChannel channel, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.session = null;
        this.message = null;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (kind == 26) {
            return new SyncCoroutine(manager, channel, completion, kind);
        }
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
            if (DelayKt.delay(kind == 26 ? CLOSE_DELAY_MS : FLUSH_DELAY_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (kind == 26) {
            channel.close();
        } else {
            session.emitter.emit(new RecordEvent(message.key));
        }
        return Unit.INSTANCE;
    }
}
