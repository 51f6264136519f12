/*
 * Supplies shapes whose outlines come from ShapeOutline.ofSize: RECTANGLE with a zero corner
 * radius, and Rounded with one dp radius scaled to pixels, which forWidth and rounded both return
 * under different declared types.
 */
package unnamed;

/** RoundedCornerShape(size) and RectangleShape as Shapes. */
public final class ShapeFactory {
    public static final Shape RECTANGLE = (size, layoutDirection, density) -> ShapeOutline.ofSize(size, 0f);

    private ShapeFactory() {
    }

    /** RoundedCornerShape(radius.dp): every corner rounded by the radius in dp. */
    public static Shape forWidth(float radiusDp) {
        return new Rounded(radiusDp);
    }

    /** RoundedCornerShape(radius.dp) under the talk screen's name. */
    public static oi2 rounded(float radiusDp) {
        return new Rounded(radiusDp);
    }

    static final class Rounded implements RoundedShape, oi2, RoundShape {
        final float radiusDp;

        Rounded(float radiusDp) {
            this.radiusDp = radiusDp;
        }

        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, cg0 density) {
            // The dp radius is multiplied by density.b(), or by 1 when density is null, and ofSize
            // then caps it at half the shorter side: a factor of 2.5 turns 8dp into 20 px, which a
            // 30 by 100 box cuts to 15.
            return ShapeOutline.ofSize(size, radiusDp * (density != null ? density.b() : 1f));
        }

        @Override
        public boolean equals(Object other) {
            // Equality rests on the radius alone, so two separately built shapes of the same
            // radius compare equal.
            return other instanceof Rounded && ((Rounded) other).radiusDp == radiusDp;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radiusDp);
        }

        @Override
        public String toString() {
            return "RoundedCornerShape(" + radiusDp + ".dp)";
        }
    }
}
