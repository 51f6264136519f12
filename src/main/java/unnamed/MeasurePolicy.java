/*
 * Declares how a layout measures its children, and derives the four intrinsic sizes by running
 * that same measure with children wrapped to answer by their intrinsics. Each default builds
 * constraints from the given height or width, hands them to intrinsic, and reads back only the
 * width or the height of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.compose.ui.layout.MeasurePolicy: measures a layout's children and places them. The
 * intrinsics default to running measure with children that answer by their intrinsics.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, IntrinsicMinMax.Min, IntrinsicDimension.Width, ConstraintsHelper.create(0, 0, 0, height, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, IntrinsicMinMax.Min, IntrinsicDimension.Height, ConstraintsHelper.create(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, IntrinsicMinMax.Max, IntrinsicDimension.Width, ConstraintsHelper.create(0, 0, 0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, IntrinsicMinMax.Max, IntrinsicDimension.Height, ConstraintsHelper.create(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Wraps every measurable, each of which must be a Measurable or the cast fails, in an
     * IntrinsicMeasurableWrapper for the requested min or max and dimension, so measure sees
     * intrinsic sizes; the adapter keeps the caller's scope and its layout direction.
     */
    private MeasureResult intrinsic(IntrinsicMeasureScope scope, List measurables, IntrinsicMinMax minMax, IntrinsicDimension dimension, long constraints) {
        ArrayList<Object> wrapped = new ArrayList<>(measurables.size());
        for (Object m : measurables) {
            wrapped.add(new IntrinsicMeasurableWrapper((Measurable) m, minMax, dimension, (byte) 0));
        }
        return measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), wrapped, constraints);
    }
}
