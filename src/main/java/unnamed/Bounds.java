/*
 * Holds an immutable pixel rectangle with width and height derived from its edges, a point test on
 * a packed offset, and value equality.
 */
package unnamed;

/** androidx.compose.ui.geometry.Rect: left, top, right, bottom in pixels. */
public final class Bounds {
    public static final Bounds Zero = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        // Not clamped: it is negative when right is less than left, and the same holds for height.
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public boolean contains(long offset) {
        float x = Offset.x(offset);
        float y = Offset.y(offset);
        // The test is half-open: the left and top edges count, the right and bottom edges do not.
        // For Rect(0, 0, 10, 10), (0, 0) is inside but (10, 5) is not.
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;
        // Float.compare makes NaN edges equal to each other and treats 0f and -0f as different;
        // hashCode follows the same rule through Float.hashCode.
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0 && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
