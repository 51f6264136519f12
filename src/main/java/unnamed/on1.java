package unnamed;

/** NodeCoordinator under a short name (i0, in CoordinatorNode, is set while alignment lines are read). */
public abstract class on1 extends CoordinatorNode {
    protected on1(cg1 layoutNode) {
        super(layoutNode);
    }
}
