/*
 * Immutable value for a relative move command holding x and y offsets, compared, hashed and
 * printed field by field.
 */
package unnamed;

/** PathNode.RelativeMoveTo. */
public final class RelativeMoveNode extends n62 {
    public final float dx;
    public final float dy;

    public RelativeMoveNode(float dx, float dy) {
        super(0);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeMoveNode)) {
            return false;
        }
        RelativeMoveNode o = (RelativeMoveNode) other;
        // Both offsets must match under Float.compare, the same bit-level view of floats that
        // Float.hashCode uses in hashCode.
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return ((0) * 31 + Float.hashCode(dx)) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeMoveNode(" + "dx=" + dx + ", " + "dy=" + dy + ")";
    }
}
