package unnamed;

/** R8-merged shape statics: a is RoundedCornerShape(radius.dp). */
public final class pi2 {
    /** CircleShape (RoundedCornerShape(50%)): a radius past half the side is clamped to it. */
    public static final oi2 a = ShapeFactory.rounded(1000f);

    private pi2() {
    }

    public static oi2 a(float radiusDp) {
        return ShapeFactory.rounded(radiusDp);
    }
}
