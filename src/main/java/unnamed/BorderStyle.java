/*
 * Holds immutable border settings. When create is called, it builds a ScrollableSheet from the
 * source style, the stored enabled flag, width, shape and clip setting, and a FactoryLambda bound
 * to this instance. timeoutMillis is not passed to ScrollableSheet, but it does take part in
 * equality and hashing.
 */
package unnamed;

/**
 * Factory for {@link ScrollableSheet} nodes; a missing shape is derived from the width.
 */
public final class BorderStyle implements t81 {
    /**
     * @param enabled is the border enabled
     * @param width   width of the border stroke
     * @param shape shape to clip the container; derived from the width when null
     */
    public BorderStyle(boolean enabled, float width, long timeoutMillis, Shape shape, boolean clipToBounds) {

        // A null shape is replaced at construction. A NaN width, or a width for which
        // ShapeFactory.forWidth returns null, falls back to ComposeHolderJ.DEFAULT_SHAPE.
        if (shape == null) {
            Dp dp = new Dp(width);
            // A NaN width is detected with Dp.sameValue against NaN, because a plain == comparison
            // with NaN is always false in Java.
            if (Dp.sameValue(width, Float.NaN)) {
                dp = null;
            }

            Shape n;
            if (dp != null) {
                final float f = dp.value;
                Shape a = ShapeFactory.forWidth(f);
                n = a;
            } else {
                n = null;
            }
            if (n == null) {
                n = ComposeHolderJ.DEFAULT_SHAPE;
            }
            shape = n;
        }
        this.enabled = enabled;
        this.width = width;
        this.timeoutMillis = timeoutMillis;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
    }

    public final boolean enabled;
    public final float width;
    public final long timeoutMillis;
    public final Shape shape;
    public final boolean clipToBounds;

    @Override
    public final StyleDelegate create(TextStyleSpec source) {
        FactoryLambda lambda = new FactoryLambda(this, (byte) 1);
        return new ScrollableSheet(
                source, this.enabled, this.width, lambda, this.shape, this.clipToBounds
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStyle)) {
            return false;
        }
        BorderStyle border = (BorderStyle) other;
        // Width and timeout are compared with the same helpers the constructor and hashCode family
        // use, not with ==, so two NaN widths can count as equal.
        return this.enabled == border.enabled && Dp.sameValue(this.width, border.width) && PackedValues.sameBits(this.timeoutMillis, border.timeoutMillis) && ObjectUtils.areEqual(this.shape, border.shape) && this.clipToBounds == border.clipToBounds;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.enabled) * 31;
        int widthHash = FloatHashing.hashFloat(this.width, i, 961);
        int timeoutHash = LongHashing.hashLong(this.timeoutMillis, widthHash, 31);
        // shape.hashCode is called directly, so this depends on the constructor having replaced
        // any null shape.
        int i1 = ((this.shape.hashCode() + timeoutHash) * 31 + 1231) * 31;
        return ((Boolean.hashCode(this.clipToBounds) + i1) * 31 + 1231) * 31 + 1231;
    }
}
