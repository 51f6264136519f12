package unnamed;

/**
 * androidx.compose.ui.text.TextStyle with the attributes the text stand-in uses: colour (packed
 * Color, 16 = unspecified), font size and line height (packed TextUnit), weight (100..900, 0 =
 * unspecified) and text align (0 = unspecified).
 */
public class TextStyle extends TypeStyle {
    // TextUnit.Unspecified: unit type 0 with a NaN value.
    public static final long UNIT_UNSPECIFIED = 0x7FC00000L;
    public static final b63 DEFAULT = new b63(FloatWrapper.UNSPECIFIED, UNIT_UNSPECIFIED, 0, UNIT_UNSPECIFIED, 0);

    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final long lineHeight;
    public final int textAlign;

    public TextStyle(long color, long fontSize, int fontWeight, long lineHeight, int textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** A sp TextUnit. */
    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long unit) {
        return (unit >>> 32) != 0;
    }

    public static float unitValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** TextStyle.merge: the other style's set attributes win. */
    public b63 merge(TextStyle other) {
        if (other == null) {
            return this instanceof b63 ? (b63) this : new b63(color, fontSize, fontWeight, lineHeight, textAlign);
        }
        return new b63(other.color != FloatWrapper.UNSPECIFIED ? other.color : color,
                isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != 0 ? other.fontWeight : fontWeight,
                isSpecified(other.lineHeight) ? other.lineHeight : lineHeight,
                other.textAlign != 0 ? other.textAlign : textAlign);
    }

    /** The style with the given colour, font size, weight and align set where they are specified. */
    public b63 merge(long color, long fontSize, int fontWeight, long lineHeight, int textAlign) {
        return merge(new TextStyle(color, fontSize, fontWeight, lineHeight, textAlign));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return o.color == color && o.fontSize == fontSize && o.fontWeight == fontWeight && o.lineHeight == lineHeight
                && o.textAlign == textAlign;
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(color) * 31 + Long.hashCode(fontSize)) * 31 + fontWeight) * 31
                + Long.hashCode(lineHeight)) * 31 + textAlign;
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + new FloatWrapper(color) + ", fontSize=" + unitValue(fontSize) + ", fontWeight="
                + fontWeight + ")";
    }
}
