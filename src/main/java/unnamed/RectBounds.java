package unnamed;

/** A rectangle of floats (Compose's geometry Rect). */
public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /** The top left corner as an Offset: left's float bits high, top's low. */
    public final long topLeftPacked() {
        return pack(this.left, this.top);
    }

    /** The size as a Size: width's float bits high, height's low. */
    public final long sizePacked() {
        return pack(this.right - this.left, this.bottom - this.top);
    }

    private static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 4294967295L;
    }
}
