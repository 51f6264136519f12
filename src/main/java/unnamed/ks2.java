package unnamed;

/** androidx.compose.material3.Shapes under its short name; dialogShape is extraLarge. */
public class ks2 {
    public final Shape extraSmall;
    public final Shape small;
    public final Shape medium;
    public final Shape large;
    public final Shape extraLarge;
    public final Shape dialogShape;
    /** The dialogs' shape (extraLarge) as the group screen types it. */
    public final RoundedShape dialog;

    public ks2(Shape extraSmall, Shape small, Shape medium, Shape large, Shape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.dialogShape = extraLarge;
        this.dialog = extraLarge instanceof RoundedShape ? (RoundedShape) extraLarge : (RoundedShape) ShapeFactory.forWidth(28f);
    }
}
