/*
 * Pixel insets that convert to and from the platform's Insets; of() folds all-zero input into the
 * shared e, max() merges two insets side by side, and equality and hashing compare all four sides.
 */
package unnamed;

/** androidx.core.graphics.Insets: four insets in pixels; equal when the four are. */
public final class ha1 extends Insets {
    public static final ha1 e = new ha1(0, 0, 0, 0);

    public ha1(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static ha1 of(int left, int top, int right, int bottom) {
        // All-zero insets return the shared e, so a zero result from c or max allocates nothing.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return e;
        }
        return new ha1(left, top, right, bottom);
    }

    /** From the platform's Insets. */
    public static ha1 c(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Each side takes the larger value independently, e.g. (1,5,0,2) and (3,2,0,0) give (3,5,0,2).
     */
    public static ha1 max(ha1 a, ha1 b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public final android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ha1)) {
            return false;
        }
        ha1 other = (ha1) o;
        return bottom == other.bottom && left == other.left && right == other.right && top == other.top;
    }

    @Override
    public final int hashCode() {
        // Example: (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
