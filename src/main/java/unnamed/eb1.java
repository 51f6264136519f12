/*
 * Immutable integer rectangle given by its left, top, right and bottom edges and compared by
 * value.
 */
package unnamed;

/** IntRect: a left, b top, c right, d bottom (px). */
public final class eb1 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public eb1(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        // A null or another type is never equal.
        if (!(other instanceof eb1)) {
            return false;
        }
        eb1 rect = (eb1) other;
        return a == rect.a && b == rect.b && c == rect.c && d == rect.d;
    }

    @Override
    public int hashCode() {
        // Folds the edges with multiplier 31 in the order equals compares them; e.g. (1,2,3,4)
        // gives ((31+2)*31+3)*31+4 = 31810.
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
