/*
 * Two coroutine bodies of one view model share invokeSuspend, chosen by kind. Kind 2 waits once
 * and then clears mutableState. Any other kind runs a poll loop that never returns normally and
 * stops only when its coroutine is cancelled during a delay. label records whether the first delay
 * has already happened.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * TalkViewModel's coroutines. Kind 1 (started with the view model): while it lives, asks the
 * connection manager every 5 s to connect to this key again while the state reads OFFLINE.
 * Kind 2 (after setState): clears the shown state override 2 s later.
 */
public final class TalkLambda extends CoroutineLambda implements fw0 {
    public final TalkViewModel viewModel;
    public final byte kind;
    public int label;

    public TalkLambda(TalkViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TalkLambda(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TalkLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            if (this.label == 0) {
                this.label = 1;
                // On resume label is already 1, so the delay is skipped and the override is
                // cleared.
                if (DelayKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
            }
            this.viewModel.mutableState.setValue(null);
            return Unit.INSTANCE;
        }
        while (true) {
            // label is still 0 on the first pass, so the first reconnect attempt comes only after
            // the first 5 s wait.
            if (this.label == 1 && this.viewModel.state.getValue() == TalkState.OFFLINE) {
                WalkieEngine engine = (WalkieEngine) this.viewModel.client.connectionFlow.getValue();
                // With no engine, or an engine without a connection, this pass does nothing and
                // the loop just waits again.
                PeerManager connection = engine != null ? engine.connection : null;
                if (connection != null && this.viewModel.groupKey != null) {
                    connection.connect(this.viewModel.groupKey);
                }
            }
            this.label = 1;
            if (DelayKt.delay(5000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
