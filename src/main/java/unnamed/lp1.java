package unnamed;

/**
 * A layout node's measure pass (MeasurePassDelegate): the Measurable and Placeable a parent's
 * measure policy gets for the node. It measures the node's outer coordinator again only when
 * the constraints changed or the node asked for it, and places the outer coordinator. Z is the
 * node's layout delegate; f0 how the parent used it; r0 the node's alignment lines; r() the inner
 * coordinator; t() places the children; A0() runs when the node has been placed.
 */
public final class lp1 extends g82 implements Measurable {
    public final LayoutNodeLayoutDelegate Z;
    public ag1 f0 = ag1.NotUsed;
    public final dg1 r0 = new dg1();
    public boolean g0;
    public boolean p0;
    public boolean q0;

    public lp1(LayoutNodeLayoutDelegate delegate) {
        this.Z = delegate;
    }

    private cg1 node() {
        return Z.node;
    }

    public on1 r() {
        return node().innerCoordinator;
    }

    @Override
    public Placeable measure(long constraints) {
        cg1 node = node();
        cg1 parent = node.parent;
        if (parent != null && parent.A0.d == yf1.LayingOut) {
            f0 = ag1.InLayoutBlock;
        } else {
            f0 = ag1.InMeasureBlock;
        }
        node.remeasure(constraints);
        setMeasurementConstraints(constraints);
        setMeasuredSize(node.outerCoordinator.width, node.outerCoordinator.height);
        return this;
    }

    @Override
    public void o0(long position, float zIndex, rv0 layerBlock) {
        cg1 node = node();
        node.outerCoordinator.placeAt(position, zIndex, layerBlock);
        node.isPlaced = true;
    }

    /** Places the node's children (runs the inner measure result's placement block). */
    public void t() {
        cg1 node = node();
        MeasurableLayoutNode inner = node.innerCoordinator;
        if (inner.measureResult == null) {
            return;
        }
        yf1 previous = Z.d;
        Z.d = yf1.LayingOut;
        try {
            for (cg1 child : node.childList) {
                child.isPlaced = false;
            }
            inner.measureResult.placeChildren(inner.placementScope());
            r0.i.clear();
            for (cg1 child : node.childList) {
                if (!child.isPlaced) {
                    continue;
                }
                CoordinatorNode outer = child.outerCoordinator;
                for (Object key : child.alignmentLinesOf()) {
                    AlignmentLineKey line = (AlignmentLineKey) key;
                    int v = outer.get(line);
                    if (v != Integer.MIN_VALUE) {
                        r0.recordAlignment(v + (line.horizontal ? IntOffsets.y(outer.position) : IntOffsets.x(outer.position)), line);
                    }
                }
            }
            r0.b = false;
        } finally {
            Z.d = previous;
        }
    }

    /** The node has been placed: place its children. */
    public void A0() {
        node().isPlaced = true;
        t();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return node().outerCoordinator.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return node().outerCoordinator.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return node().outerCoordinator.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return node().outerCoordinator.maxIntrinsicHeight(width);
    }

    @Override
    public int get(AlignmentLineKey line) {
        return node().outerCoordinator.get(line);
    }

    @Override
    public Object getParentData() {
        return node().getParentData();
    }
}
