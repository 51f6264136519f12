/*
 * Adapts a LayoutHost into the measurement chain. Each intrinsic-size query and each measure call
 * is forwarded to the host's measurePolicy, passing this wrapper plus the node returned by the
 * host owner's getMeasureNode. The measure result is stored on the wrapper itself, which is then
 * returned as the Placeable.
 */
package unnamed;

public final class MeasuredWrapper extends NodeWrapper {
    /**
     * The host from which every measurement method reads measurePolicy and owner.
     */
    public final LayoutHost wrapped;

    public MeasuredWrapper(LayoutHost layoutModifier) {
        super(layoutModifier);
        this.wrapped = layoutModifier;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutHost layoutModifierNode = this.wrapped;
        return layoutModifierNode.measurePolicy.minIntrinsicWidth(this, layoutModifierNode.owner.getMeasureNode(), height);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are checked before the policy sees them.
        validateConstraints(constraints);
        new Constraints(constraints);
        LayoutHost layoutModifierNode = this.wrapped;
        setMeasureResult(layoutModifierNode.measurePolicy.measure(this, layoutModifierNode.owner.getMeasureNode(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutHost layoutModifierNode = this.wrapped;
        return layoutModifierNode.measurePolicy.maxIntrinsicWidth(this, layoutModifierNode.owner.getMeasureNode(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutHost layoutModifierNode = this.wrapped;
        return layoutModifierNode.measurePolicy.minIntrinsicHeight(this, layoutModifierNode.owner.getMeasureNode(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutHost layoutModifierNode = this.wrapped;
        return layoutModifierNode.measurePolicy.maxIntrinsicHeight(this, layoutModifierNode.owner.getMeasureNode(), width);
    }

    @Override
    public final int measureFor(AlignmentLineKey alignmentLine) {
        // The position comes from GestureScopeKt.alignmentOf and is recorded in alignmentLines
        // under its key before the same value is returned.
        int l = GestureScopeKt.alignmentOf(this, alignmentLine);
        this.alignmentLines.recordAlignment(l, alignmentLine);
        return l;
    }
}
