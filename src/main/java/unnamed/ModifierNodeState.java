package unnamed;

/**
 * The fields of a modifier node that other nodes read (the base of State): node is the node
 * itself (DelegatableNode.node), coordinator its layout step, isAttached whether it is in a chain.
 */
public abstract class ModifierNodeState {
    public final State node;
    public CoordinatorNode coordinator;
    public boolean isAttached;

    protected ModifierNodeState() {
        this.node = (State) this;
    }
}
