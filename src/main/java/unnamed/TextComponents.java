package unnamed;

/** Text(...) as the settings and QR contents call it: TextKt.Text with the style as a TextStyle. */
public final class TextComponents {
    private TextComponents() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, Composer composer,
            int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, (TextStyle) style, composer, changed, changed1, defaults);
    }
}
