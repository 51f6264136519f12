/*
 * Runs when a channel to a peer opens. It walks the stored join requests, and each one still
 * sending or pending that lists this peer's key among its admin keys is sent over the channel at
 * once. create copies the coroutine for a new completion, and invoke starts that copy with Unit.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A channel to a peer opened (kind 11): our join requests that name this peer as a target are
 * sent to it at once, instead of waiting for the next periodic pass.
 */
public final class OnOpenCoroutine extends pz2 implements BlockFunction {
    public final PeerSyncService service;
    public final VoiceChannel channel;
    public final byte kind;

    public OnOpenCoroutine(PeerSyncService service, VoiceChannel channel, Continuation completion, byte kind) {
        super(2, completion);
        this.service = service;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnOpenCoroutine(service, channel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnOpenCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the current list once, so entries added during the walk are not seen here.
        for (PendingEntry entry : (List<PendingEntry>) service.store.pendingJoinsState.getValue()) {
            if (entry.status != EntryState.SENDING && entry.status != EntryState.PENDING) {
                continue;
            }
            for (Object target : entry.adminKeys) {
                // Compares the key bytes by content, not by array reference.
                if (MessageDigest.isEqual((byte[]) target, channel.keyCopy)) {
                    service.sendJoinRequest(channel, entry);
                    // One match is enough, and the break stops an entry being sent twice when
                    // several of its admin keys match.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
