/*
 * A path command holding one y coordinate, compared by value.
 */
package unnamed;

/** PathNode.VerticalTo. */
public final class VerticalNode extends n62 {
    public final float y;

    public VerticalNode(float y) {
        super(0);
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VerticalNode)) {
            return false;
        }
        VerticalNode o = (VerticalNode) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, consistent with
        // hashCode.
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return (0) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalNode(" + "y=" + y + ")";
    }
}
