package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The owner a FlowEmitter2 forwards into: every value the emitter is given goes on to flow.
 */
public final class FlowOwner {
    public final FlowCollector flow;

    public FlowOwner(FlowCollector flow) {
        this.flow = flow;
    }
}
