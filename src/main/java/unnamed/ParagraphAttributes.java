package unnamed;

/** androidx.compose.ui.text.PlatformParagraphStyle: includeFontPadding and the like (the default only). */
public final class ParagraphAttributes {
    public static final ParagraphAttributes DEFAULT = new ParagraphAttributes(false);

    public final boolean includeFontPadding;

    public ParagraphAttributes(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
