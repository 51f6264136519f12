package unnamed;

/** SolidColor(color) as the vector builders make it. */
public final class BrushColor extends uu2 {
    public BrushColor(long color) {
        super(color);
    }
}
