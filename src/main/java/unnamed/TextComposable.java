/*
 * Captures every argument of one k53.b call and repeats that call on invoke with the composer it
 * is given, placing each captured value in the same position the constructor received it.
 */
package unnamed;

/** Re-invokes the text composable with the captured arguments. */
public final class TextComposable implements fw0 {
    public final long color;
    public final String text;
    public final sr1 modifier;
    public final long fontSize;
    public final tu0 fontFamily;
    public final d03 fontWeight;
    public final long letterSpacing;
    public final j23 textAlign;
    public final long lineHeight;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final b63 textColors;
    public final int minLines;
    public final short overflowFlags;
    public final int modifierFlags;

    public TextComposable(String text, sr1 modifier, long color, long fontSize, tu0 fontFamily, d03 fontWeight, long letterSpacing, j23 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int singleLine, b63 textColors, int minLines, int overflowFlags, int modifierFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // Narrowing casts keep only the low bits: an overflow of 300 is stored as 44, and
        // overflowFlags likewise wraps to a short.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any nonzero int becomes true and is passed back to k53.b as 1, so 5 going in comes back
        // out as 1.
        this.singleLine = singleLine != 0;
        this.textColors = textColors;
        this.minLines = minLines;
        this.overflowFlags = (short) overflowFlags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gx0 composer = (gx0) obj;
        ((Integer) obj2).getClass();
        // The value stored as minLines has its lowest bit forced on before xk0.Z, so 48 becomes
        // 49. overflowFlags goes to xk0.Z without that change.
        int changed = xk0.Z(this.minLines | 1);
        int changedExtra = xk0.Z(this.overflowFlags);
        k53.b(this.text, this.modifier, this.color, this.fontSize, this.fontFamily, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.singleLine ? 1 : 0, this.textColors, composer, changed, changedExtra, this.modifierFlags);
        return ha3.a;
    }
}
