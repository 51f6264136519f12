/*
 * Derives all four intrinsic sizes from a single measure call, so implementers supply only
 * measure. Each default keeps the scope's layout direction in a MeasureScopeAdapter. It wraps the
 * measurable so that it reports the requested min or max intrinsic along one dimension. It then
 * measures under constraints built from the given size i and reads the matching side of the
 * result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Callbacks {
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        MeasureScopeAdapter measureScope = new MeasureScopeAdapter(scope, layoutDirection);
        // The size i goes in as the second argument of ConstraintsHelper.create for the two height
        // queries; the width queries pass it as the fourth argument instead.
        return measure(measureScope, new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, (byte) 2), ConstraintsHelper.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        MeasureScopeAdapter measureScope = new MeasureScopeAdapter(scope, layoutDirection);
        return measure(measureScope, new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, (byte) 2), ConstraintsHelper.create(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        MeasureScopeAdapter measureScope = new MeasureScopeAdapter(scope, layoutDirection);
        return measure(measureScope, new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, (byte) 2), ConstraintsHelper.create(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        MeasureScopeAdapter measureScope = new MeasureScopeAdapter(scope, layoutDirection);
        return measure(measureScope, new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, (byte) 2), ConstraintsHelper.create(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * The long j carries the packed constraints that the intrinsic defaults build with
     * ConstraintsHelper.create.
     */
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j);
}
