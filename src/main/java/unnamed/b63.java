package unnamed;

/** TextStyle under its short name; every style the code builds is one of these. */
public class b63 extends TextStyle implements TextAppearance {
    public b63(long color, long fontSize, int fontWeight, long lineHeight, int textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }

    /** A style of the given size in sp, weight and line height in sp. */
    public static b63 of(float sizeSp, int weight, float lineHeightSp) {
        return new b63(FloatWrapper.UNSPECIFIED, sp(sizeSp), weight, sp(lineHeightSp), 0);
    }
}
