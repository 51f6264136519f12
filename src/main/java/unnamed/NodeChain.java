package unnamed;

/**
 * A layout node's modifier node chain: e is the outer coordinator, node the chain's head node,
 * tail its tail node.
 */
public final class NodeChain {
    public CoordinatorNode e;
    public State node;
    public final l03 tail;

    public NodeChain(l03 tail) {
        this.tail = tail;
        this.node = tail;
    }
}
