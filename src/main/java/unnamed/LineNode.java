/*
 * Holds a line-to end point with value equality: equals compares x and y with Float.compare, so
 * NaN equals NaN and 0.0f differs from -0.0f. hashCode uses Float.hashCode, which agrees with
 * that.
 */
package unnamed;

/** PathNode.LineTo. */
public final class LineNode extends n62 {
    public final float x;
    public final float y;

    public LineNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineNode)) {
            return false;
        }
        LineNode o = (LineNode) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return ((0) * 31 + Float.hashCode(x)) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineNode(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
