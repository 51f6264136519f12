/*
 * Immutable value for a relative horizontal line command holding one x offset, with equality and
 * hashing both based on that float.
 */
package unnamed;

/** PathNode.RelativeHorizontalTo. */
public final class RelativeHorizontalNode extends n62 {
    public final float dx;

    public RelativeHorizontalNode(float dx) {
        super(0);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeHorizontalNode)) {
            return false;
        }
        RelativeHorizontalNode o = (RelativeHorizontalNode) other;
        // Float.compare makes NaN equal NaN and keeps 0.0f apart from -0.0f.
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        return (0) * 31 + Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalNode(" + "dx=" + dx + ")";
    }
}
