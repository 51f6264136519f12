package unnamed;

/**
 * A draggable's axis: offsets are packed (x in the high 32 bits, y in the low) and keep only the
 * component along the orientation (both components when orientation is null).
 */
public final class AxisOffsets {
    public final Orientation orientation;

    public AxisOffsets(Orientation orientation) {
        this.orientation = orientation;
    }

    /** An animated value (a boxed offset, or a Number along the axis) as an axis offset. */
    public final long fromValue(Object value) {
        if (value instanceof PackedOffset) {
            return fromOffset(((PackedOffset) value).packedValue);
        }
        float amount = ((Number) value).floatValue();
        return orientation == Orientation.Vertical ? Offset.pack(0.0F, amount) : Offset.pack(amount, 0.0F);
    }

    public final long fromOffset(long offset) {
        if (orientation == Orientation.Vertical) {
            return Offset.pack(0.0F, Offset.y(offset));
        }
        if (orientation == Orientation.Horizontal) {
            return Offset.pack(Offset.x(offset), 0.0F);
        }
        return offset;
    }

    public final long toOffset(long value) {
        return fromOffset(value);
    }

    public final long plus(long a, long b) {
        return Offset.plus(a, b);
    }

    public final long minus(long a, long b) {
        return Offset.minus(a, b);
    }

    public final boolean isZero(long value) {
        return Offset.x(value) == 0.0F && Offset.y(value) == 0.0F;
    }
}
