/*
 * Fixed pixel insets for four sides that ignore density and layout direction, with equality,
 * hashing and a readable string based on the side values.
 */
package unnamed;

/** WindowInsets as a delegate of the side-limited insets; fixed pixel values. */
public class InsetsValues implements Insets2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(MetricsSource density, LayoutDirection layoutDirection) {
        // The layout direction is not used, so left stays on the left even in right-to-left
        // layouts.
        return left;
    }

    @Override
    public int getTop(MetricsSource density) {
        return top;
    }

    @Override
    public int getRight(MetricsSource density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public int getBottom(MetricsSource density) {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Uses instanceof, so a subclass instance with equal sides also compares equal.
        return other instanceof InsetsValues && ((InsetsValues) other).left == left && ((InsetsValues) other).top == top
                && ((InsetsValues) other).right == right && ((InsetsValues) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines the sides with multiplier 31: sides 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
