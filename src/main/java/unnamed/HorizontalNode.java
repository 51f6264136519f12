/*
 * Holds the x coordinate of one horizontal path step. Equality and hashing look only at that
 * float.
 */
package unnamed;

/** PathNode.HorizontalTo. */
public final class HorizontalNode extends n62 {
    public final float x;

    public HorizontalNode(float x) {
        super(0);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HorizontalNode)) {
            return false;
        }
        HorizontalNode o = (HorizontalNode) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 and -0.0 apart; hashCode agrees,
        // since the leading term is always 0.
        return Float.compare(x, o.x) == 0;
    }

    @Override
    public int hashCode() {
        return (0) * 31 + Float.hashCode(x);
    }

    @Override
    public String toString() {
        return "HorizontalNode(" + "x=" + x + ")";
    }
}
