/*
 * Immutable value for a relative cubic curve command: three coordinate offsets stored as given,
 * with field-by-field equality, a hash built from the same six floats, and a string listing them.
 */
package unnamed;

/** PathNode.RelativeCurveTo. */
public final class RelativeCurveNode extends n62 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeCurveNode)) {
            return false;
        }
        RelativeCurveNode o = (RelativeCurveNode) other;
        // Float.compare makes NaN offsets equal each other and keeps 0.0f apart from -0.0f,
        // matching Float.hashCode.
        return Float.compare(dx1, o.dx1) == 0 && Float.compare(dy1, o.dy1) == 0 && Float.compare(dx2, o.dx2) == 0 && Float.compare(dy2, o.dy2) == 0 && Float.compare(dx3, o.dx3) == 0 && Float.compare(dy3, o.dy3) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes in field order with multiplier 31; the leading zero term adds
        // nothing, so the first step is just Float.hashCode(dx1).
        return ((((((0) * 31 + Float.hashCode(dx1)) * 31 + Float.hashCode(dy1)) * 31 + Float.hashCode(dx2)) * 31 + Float.hashCode(dy2)) * 31 + Float.hashCode(dx3)) * 31 + Float.hashCode(dy3);
    }

    @Override
    public String toString() {
        return "RelativeCurveNode(" + "dx1=" + dx1 + ", " + "dy1=" + dy1 + ", " + "dx2=" + dx2 + ", " + "dy2=" + dy2 + ", " + "dx3=" + dx3 + ", " + "dy3=" + dy3 + ")";
    }
}
