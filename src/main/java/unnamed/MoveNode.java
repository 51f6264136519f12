/*
 * An immutable move-to path command holding the target point, with value equality over its two
 * coordinates.
 */
package unnamed;

/** PathNode.MoveTo. */
public final class MoveNode extends n62 {
    public final float x;
    public final float y;

    public MoveNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MoveNode)) {
            return false;
        }
        MoveNode o = (MoveNode) other;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash seeded with 0. It agrees with equals because Float.hashCode and
        // Float.compare both work on the float's bit form.
        return ((0) * 31 + Float.hashCode(x)) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveNode(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
