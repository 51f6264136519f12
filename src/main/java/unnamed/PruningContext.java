package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A pruning processing queue (camera pipe): the elements waiting to be processed ([queue]), the
 * channel new elements arrive on, and the pruner, a (queue, value) -> Boolean that reports when
 * the queue has been pruned down for value.
 */
public final class PruningContext {
    public final ServiceQueue queue;
    public final ReceiveChannel channel;
    public final fw0 pruner;

    public PruningContext(ServiceQueue queue, ReceiveChannel channel, fw0 pruner) {
        this.queue = queue;
        this.channel = channel;
        this.pruner = pruner;
    }
}
