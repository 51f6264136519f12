/*
 * Holds an outline rectangle with one corner radius, mostly built by ofSize from a packed width
 * and height. A radius of zero or less counts as a plain rectangle in isRectangle and toString. It
 * also carries appendSide, which joins names with plus signs.
 */
package unnamed;

/**
 * androidx.compose.ui.graphics.Outline: a rectangle in pixels with one corner radius (0 for
 * Outline.Rectangle, more for Outline.Rounded).
 */
public final class ShapeOutline {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float cornerRadius;

    public ShapeOutline(float left, float top, float right, float bottom, float cornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }

    /** The outline filling a packed Size (width float in the high bits, height in the low). */
    public static ShapeOutline ofSize(long size, float cornerRadius) {
        // The width is the float whose bits are the upper 32 bits of size, and the height the
        // float in the lower 32. A size packed from 100f and 40f gives right 100 and bottom 40,
        // and a radius of 30 is capped to 20.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new ShapeOutline(0f, 0f, width, height, Math.min(cornerRadius, Math.min(width, height) / 2f));
    }

    public boolean isRectangle() {
        return cornerRadius <= 0f;
    }

    /** WindowInsetsSides.toString's helper: separates the side names with "+". */
    public static void appendSide(StringBuilder builder, String side) {
        // The plus goes only between names: appending Left and then Top to an empty builder gives
        // Left+Top.
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShapeOutline)) {
            return false;
        }
        ShapeOutline o = (ShapeOutline) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom && o.cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom) * 7 + Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return (isRectangle() ? "Rectangle(" : "Rounded(") + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
