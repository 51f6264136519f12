package unnamed;

/**
 * Corner shapes under the detail and group screens' names: a(radius) is RoundedCornerShape(radius.dp);
 * the field a is CircleShape and DEFAULT the pill the group header's badge sits in (both fully
 * rounded).
 */
public final class CornerShapes {
    public static final RoundShape a = (RoundShape) ShapeFactory.rounded(10000f);
    public static final CornerShape DEFAULT = a;

    private CornerShapes() {
    }

    public static RoundShape a(float radiusDp) {
        return (RoundShape) ShapeFactory.rounded(radiusDp);
    }
}
