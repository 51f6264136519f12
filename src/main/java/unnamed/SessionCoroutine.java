/*
 * Written as a suspend-lambda state machine: invoke makes a fresh copy and starts it, and
 * invokeSuspend walks the session emitter's channel, passing each element to manager.handleMessage
 * in the order received. label and iterator persist across suspensions, so a resumed call
 * continues where hasNext suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A sync session's consumer (kind 15): takes every packet and event queued on the session and
 * hands it to the manager, until the queue is closed.
 */
public final class SessionCoroutine extends pz2 implements BlockFunction {
    public final PeerSyncSession session;
    public final MessageSyncManager manager;
    public final byte kind;
    private ChannelIterator iterator;
    private int label;

    public SessionCoroutine(PeerSyncSession session, MessageSyncManager manager, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionCoroutine(session, manager, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means a resume after hasNext suspended. result is then its Boolean answer, where
        // false means the channel is closed and drained.
        if (label == 1) {
            if (!(Boolean) result) {
                return Unit.INSTANCE;
            }
            manager.handleMessage(session, iterator.next());
        } else {
            iterator = session.emitter.channel.iterator();
        }
        while (true) {
            // label is set before hasNext, which suspends while the channel is empty, so that the
            // resume takes the label 1 branch above.
            label = 1;
            Object hasNext = iterator.hasNext(this);
            if (hasNext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return hasNext;
            }
            if (!(Boolean) hasNext) {
                return Unit.INSTANCE;
            }
            manager.handleMessage(session, iterator.next());
        }
    }
}
