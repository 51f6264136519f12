package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * A channel flow over the upstream flow (kotlinx's ChannelFlowOperator): collecting it collects
 * flow, in the given context and through a channel of the given capacity and overflow policy
 * when fusion asks for one.
 */
public abstract class AbstractNodeFactory extends ChannelFlowOperator {
    public AbstractNodeFactory(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow flow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
