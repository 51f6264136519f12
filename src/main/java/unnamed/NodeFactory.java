/*
 * Wraps an upstream flow as a channel flow. create returns a new instance over the same upstream
 * flow with the given context, index and overflow policy. dropChannelOperators returns the
 * upstream flow itself.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class NodeFactory extends AbstractNodeFactory {
    @Override
    public final ChannelFlow create(CoroutineContext context, int index, BufferOverflow spec) {
        return new NodeFactory(index, spec, context, flow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return flow;
    }

    public NodeFactory(int index, BufferOverflow spec, CoroutineContext context, Flow flow) {
        super(index, spec, context, flow);
    }
}
