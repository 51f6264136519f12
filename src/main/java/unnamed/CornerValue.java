package unnamed;

/** CornerSize(dp); Corners is RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
public final class CornerValue {
    public final float dp;

    public CornerValue(float dp) {
        this.dp = dp;
    }

    /**
     * A shape with its own corner sizes. The outline here holds one radius, so it takes the largest
     * corner (the plain renderer draws no per-corner rounding).
     */
    public static final class Corners implements RoundShape {
        public final CornerValue topStart;
        public final CornerValue topEnd;
        public final CornerValue bottomEnd;
        public final CornerValue bottomStart;

        public Corners(CornerValue topStart, CornerValue topEnd, CornerValue bottomEnd, CornerValue bottomStart) {
            this.topStart = topStart;
            this.topEnd = topEnd;
            this.bottomEnd = bottomEnd;
            this.bottomStart = bottomStart;
        }

        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, cg0 density) {
            float radius = Math.max(Math.max(topStart.dp, topEnd.dp), Math.max(bottomEnd.dp, bottomStart.dp));
            return ShapeOutline.ofSize(size, radius * (density != null ? density.b() : 1f));
        }
    }
}
