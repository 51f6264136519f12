/*
 * Maps the latest tuple from the view model's combined flows to one TalkState. create keeps the
 * array in values, and invokeSuspend reads only entries 0, 1 and 4 and returns without suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * TalkViewModel's state from its combined flows: [0] the channel state, [1] whether the peer is
 * reachable, [2] and [3] the group name and status sets, [4] the (muted, connected) pair.
 */
public final class TalkStateLambda extends CoroutineLambda implements fw0 {
    public final TalkViewModel viewModel;
    public Object[] values;

    public TalkStateLambda(TalkViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object values, Continuation completion) {
        TalkStateLambda block = new TalkStateLambda(this.viewModel, completion);
        block.values = (Object[]) values;
        return block;
    }

    @Override
    public final Object invoke(Object values, Object continuation) {
        return ((TalkStateLambda) create(values, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PoolStatus status = (PoolStatus) this.values[0];
        boolean reachable = Boolean.TRUE.equals(this.values[1]);
        Pair flags = (Pair) this.values[4];
        // Checked first, so a true first flag gives BUSY whatever the channel state is.
        if (Boolean.TRUE.equals(flags.getFirst())) {
            return TalkState.BUSY;
        }
        // Without a channel state the result falls back on reachability: reachable gives
        // CONNECTING, otherwise OFFLINE.
        if (status == null) {
            return reachable ? TalkState.CONNECTING : TalkState.OFFLINE;
        }
        // For example, IDLE with the first flag false gives CONNECTED. Any pool status not listed
        // follows the same reachability rule as a null status.
        switch (status) {
            case CONNECTING:
                return TalkState.CONNECTING;
            case IDLE:
                return TalkState.CONNECTED;
            case TALKING:
                return TalkState.TALKING;
            case RECEIVING:
                return TalkState.RECEIVING;
            case BUSY:
                return TalkState.BUSY;
            default:
                return reachable ? TalkState.CONNECTING : TalkState.OFFLINE;
        }
    }
}
