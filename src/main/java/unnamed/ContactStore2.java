package unnamed;

/** Shapes as ThemeValues holds them; every Shapes the code builds is one of these. */
public class ContactStore2 extends ks2 {
    public ContactStore2(Shape extraSmall, Shape small, Shape medium, Shape large, Shape extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }

    /** Shapes() with the Material corner sizes 4, 8, 12, 16 and 28 dp. */
    public static ContactStore2 baseline() {
        return new ContactStore2(ShapeFactory.forWidth(4f), ShapeFactory.forWidth(8f), ShapeFactory.forWidth(12f),
                ShapeFactory.forWidth(16f), ShapeFactory.forWidth(28f));
    }
}
