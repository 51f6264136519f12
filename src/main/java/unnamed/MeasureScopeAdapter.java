/*
 * Lets an intrinsics query run a measure policy: density, font scale and lookahead are read from
 * the wrapped scope, while the layout direction is the one it was built with.
 */
package unnamed;

/** The measure scope of an intrinsics query (IntrinsicsMeasureScope): the caller's density and a direction. */
public final class MeasureScopeAdapter implements MeasureScope, qp1 {
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection layoutDirection;

    public MeasureScopeAdapter(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    /**
     * b and o pass through the wrapped scope's density and font scale.
     */
    @Override
    public float b() {
        return scope.getDensity();
    }

    @Override
    public float o() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }
}
