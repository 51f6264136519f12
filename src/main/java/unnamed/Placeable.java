package unnamed;

/**
 * A measured layout that its parent places (Compose's Placeable). placeAt puts it at a packed
 * position (x in the high 32 bits, y in the low 32) with a z index and an optional layer block.
 * width/height are the measured size brought within the measurement constraints.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public long measurementConstraints = Constraints.create(0, 0, 0, 0, 15);

    protected abstract void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);

    /** The position of an alignment line, or Integer.MIN_VALUE when it has none. */
    public int get(AlignmentLineKey line) {
        return Integer.MIN_VALUE;
    }

    public Object getParentData() {
        return null;
    }

    /** Records the measured size; width/height are it brought within the constraints. */
    protected void setMeasuredSize(int measuredWidth, int measuredHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.width = Math.max(Constraints.getMinWidth(measurementConstraints), Math.min(Constraints.getMaxWidth(measurementConstraints), measuredWidth));
        this.height = Math.max(Constraints.getMinHeight(measurementConstraints), Math.min(Constraints.getMaxHeight(measurementConstraints), measuredHeight));
    }

    protected void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
        setMeasuredSize(measuredWidth, measuredHeight);
    }

    /** How far the layout was moved to center it when its measured size broke the constraints. */
    public long getApparentToRealOffset() {
        return ((long) ((width - measuredWidth) / 2) << 32) | (((height - measuredHeight) / 2) & 0xFFFFFFFFL);
    }
}
