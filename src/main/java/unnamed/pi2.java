package unnamed;

/** R8-merged shape statics: a is RoundedCornerShape(radius.dp). */
public final class pi2 {
    private pi2() {
    }

    public static oi2 a(float radiusDp) {
        return ShapeFactory.rounded(radiusDp);
    }
}
