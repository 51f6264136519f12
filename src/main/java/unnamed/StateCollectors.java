/*
 * Turns a StateFlow into a composition state: the call site remembers a Collector that starts from
 * the flow's current value and, once remembered, copies each emitted value into that state until
 * it is forgotten or abandoned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState(): a composition state that follows the flow while the call site is remembered. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static StateHolder2 collectAsState(StateFlow flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is remembered yet; a different flow instance also builds a fresh
        // Collector, so the state restarts from that flow's value.
        if (remembered == Composer.EMPTY || ((Collector) remembered).flow != flow) {
            remembered = new Collector(flow, composer.getApplyCoroutineContext());
            composer.updateRememberedValue(remembered);
        }
        return ((Collector) remembered).state;
    }

    /** Starts collecting when remembered, stops when forgotten or abandoned. */
    static final class Collector implements cf2 {
        final StateFlow flow;
        final StateHolder2 state;
        final CoroutineContext context;
        Job job;

        Collector(StateFlow flow, CoroutineContext context) {
            this.flow = flow;
            this.context = context;
            // Seeded with the current value so the first composition can read it before collection
            // starts.
            this.state = Preconditions2.createState(flow.getValue());
        }

        @Override
        public void a() {
            Function2 onEach = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            // Collection runs in a new scope over the apply context; the job is kept so d can
            // cancel it.
            job = FlowKt.launchIn(FlowKt.onEach(flow, onEach), CoroutineScopeKt.CoroutineScope(context));
        }

        @Override
        public void b() {
            d();
        }

        @Override
        public void d() {
            // Clearing the job makes repeated stops do nothing.
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
