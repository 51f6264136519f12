/*
 * Routes values from several flows into one WalkieEngine, and kind decides what emit does with
 * each value. Kind 0 passes a pair to an ActionDispatcher2 only when the engine's trust check
 * accepts the pair's first element. Kind 1 replaces the entries map. Kind 2 applies a connection
 * state change. Kind 3, and any other kind, restarts or refreshes the transports and then the
 * connection. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Collects flow values for the engine; {@code kind} selects which handler runs.
 */
public final class ActionDispatcher implements FlowCollector {
    /**
     * Fixed for the life of the instance; any value outside 0 to 3 runs the same refresh work as
     * 3.
     */
    public final byte kind;
    public final WalkieEngine viewModel;

    public ActionDispatcher(WalkieEngine engine, byte kind) {
        this.kind = kind;
        this.viewModel = engine;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0 -> {
                ValuePair pair = (ValuePair) obj;
                WalkieEngine vm = this.viewModel;
                // The check's result is cast to Boolean, so the trust check must return one; a
                // false result drops the pair.
                if ((Boolean) vm.getTrustCheck().invoke(pair.first)) {
                    new ActionDispatcher2(vm, (byte) 0).invoke(pair.first, pair.second);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.viewModel.getEntriesFlow().setValue((Map) obj);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // connection status changed
                ConnectionState fromRemote = (ConnectionState) obj;
                WalkieEngine onlineState = this.viewModel;
                // An emission equal to the current status does nothing, so stopAll runs only on an
                // actual change into a non-ONLINE state and not on repeats of that state.
                if (fromRemote != onlineState.getStatus()) {
                    onlineState.setStatus(fromRemote);
                    onlineState.connection.setConfig(fromRemote);
                    if (fromRemote != ConnectionState.ONLINE) {
                        onlineState.talkController.stopAll();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                Unit unit = Unit.INSTANCE;
                // The cast makes a non-List value fail with ClassCastException before any
                // transport is touched.
                List updated = (List) obj;
                WalkieEngine walkieEngine = this.viewModel;

                // restartService and host may each be null and are then skipped; the host advertises
                // the groups again and looks up anew. sessionManager is refreshed in every case.
                if (walkieEngine.torTransport != null) {
                    walkieEngine.torTransport.restartSignal.offer(unit);
                }
                if (walkieEngine.libp2pTransport != null) {
                    walkieEngine.libp2pTransport.announce();
                    walkieEngine.libp2pTransport.refresh();
                }
                // The connection's refresh channel is offered Unit even when both transports are
                // null.
                walkieEngine.connection.refreshChannel.offer(unit);
                return unit;
            }
            default -> {
                Unit unit = Unit.INSTANCE;
                List updated = (List) obj;
                WalkieEngine walkieEngine = this.viewModel;

                if (walkieEngine.torTransport != null) {
                    walkieEngine.torTransport.restartSignal.offer(unit);
                }
                if (walkieEngine.libp2pTransport != null) {
                    walkieEngine.libp2pTransport.announce();
                    walkieEngine.libp2pTransport.refresh();
                }
                walkieEngine.connection.refreshChannel.offer(unit);
                return unit;
            }
        }
    }
}
