package unnamed;

/** A layout node's measure/layout state (LayoutNodeLayoutDelegate): d is the state, p the measure pass. */
public final class LayoutNodeLayoutDelegate {
    public final cg1 node;
    public yf1 d = yf1.Idle;
    public final lp1 p;

    public LayoutNodeLayoutDelegate(cg1 node) {
        this.node = node;
        this.p = new lp1(this);
    }
}
