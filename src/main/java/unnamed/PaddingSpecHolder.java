package unnamed;

/** RoundedCornerShape(radius) and the pill shape (RoundedCornerShape(50%)) under the QR content's names. */
public final class PaddingSpecHolder {
    /** A pill: corners rounded by half the height (a radius past it is clamped to it). */
    public static final RoundedShape FULL = (RoundedShape) ShapeFactory.forWidth(1000f);

    private PaddingSpecHolder() {
    }

    public static RoundedShape rounded(float radius) {
        return (RoundedShape) ShapeFactory.forWidth(radius);
    }
}
