package unnamed;

/** R8-merged material3 statics: b is Text (TextKt.Text). */
public final class k53 {
    private k53() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style).
     */
    public static void b(String text, sr1 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, j23 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            b63 style, gx0 composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
