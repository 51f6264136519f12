package unnamed;

/**
 * A coordinator as the readable code writes one (NodeCoordinator): by default it passes
 * measuring and intrinsics to the step inside it; measureFor answers alignment lines;
 * alignmentLines keeps those it computed. Placing it places the step and then its measure
 * result's children.
 */
public class NodeChange extends CoordinatorNode {
    public final dg1 alignmentLines = new dg1();

    public NodeChange() {
        super(null);
    }

    @Override
    public State getNode() {
        return this instanceof NodeWrapper ? ((NodeWrapper) this).modifier.node : null;
    }

    @Override
    public Placeable measure(long constraints) {
        validateConstraints(constraints);
        Placeable inner = wrapped.measure(constraints);
        setMeasureResult(layout(inner.width, inner.height, null, scope -> {
            ((PlacementScope) scope).place(inner, 0, 0, 0f);
            return kotlin.Unit.INSTANCE;
        }));
        return this;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return wrapped.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped.maxIntrinsicHeight(width);
    }

    public int measureFor(AlignmentLineKey line) {
        return GestureScopeKt.alignmentOf(this, line);
    }

    @Override
    public final int get(AlignmentLineKey line) {
        if (measureResult != null) {
            Object v = measureResult.getAlignmentLines().get(line);
            if (v != null) {
                return ((Number) v).intValue();
            }
        }
        return measureFor(line);
    }

    @Override
    public final void o0(long position, float zIndex, rv0 layerBlock) {
        placeSelf(position, zIndex);
        if (measureResult != null) {
            measureResult.placeChildren(placementScope());
        }
    }
}
