package unnamed;

/**
 * The fields of a modifier node that other nodes read (the base of State): node is the node
 * itself (DelegatableNode.node), coordinator its layout step, isAttached whether it is in a chain.
 */
public abstract class ModifierNodeState implements Callbacks {
    public final State node;
    public CoordinatorNode coordinator;
    public boolean isAttached;
    /** The node kinds this node is (NodeKindUtils: layout, draw, semantics), from its interfaces. */
    public final int kindMask = NodeKindUtils.kindsOf(this);

    protected ModifierNodeState() {
        this.node = (State) this;
    }
}
