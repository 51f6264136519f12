package unnamed;

/**
 * A child as an intrinsics query sees it (DefaultIntrinsicMeasurable): measuring it gives a
 * placeable whose size on the asked side is the child's intrinsic size (min or max), and the
 * constraint's max (or min) on the other side. The kind byte is not used.
 */
public final class IntrinsicMeasurableWrapper implements Measurable {
    public final Measurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicDimension dimension;

    public IntrinsicMeasurableWrapper(Measurable measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public Placeable measure(long constraints) {
        int width;
        int height;
        if (dimension == IntrinsicDimension.Width) {
            height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 32767;
            width = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
        } else {
            width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 32767;
            height = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
        }
        return new FixedSizePlaceable(width, height);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    /** The placeable of an intrinsics query: it has a size and is never placed. */
    static final class FixedSizePlaceable extends g82 {
        FixedSizePlaceable(int width, int height) {
            setMeasuredSize(width, height);
        }

        @Override
        public void o0(long position, float zIndex, rv0 layerBlock) {
        }
    }
}
