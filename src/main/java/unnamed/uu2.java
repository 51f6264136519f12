package unnamed;

/** Brush as the code uses it: a solid color (SolidColor), a = the packed Color (16 = unspecified). */
public class uu2 {
    public final long a;

    public uu2(long color) {
        this.a = color;
    }
}
