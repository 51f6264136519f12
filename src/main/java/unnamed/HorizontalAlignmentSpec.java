/*
 * Horizontal alignment that turns a bias into an x offset; equality and hash depend only on the
 * bias.
 */
package unnamed;

public final class HorizontalAlignmentSpec implements AlignmentSpec {
    public final Bias alignment;

    public HorizontalAlignmentSpec(Bias bias) {
        this.alignment = bias;
    }

    @Override
    public final int calculateOffset(Bounds bounds, long size, int placeableWidth, Density density) {
        // The width is the high 32 bits of size; bounds and density are unused. With width 100 and
        // placeable 40, bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60.
        return Math.round((1.0f + this.alignment.bias) * ((((int) (size >> 32)) - placeableWidth) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HorizontalAlignmentSpec) && this.alignment.equals(((HorizontalAlignmentSpec) other).alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}
