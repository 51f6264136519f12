/*
 * Returns a long value read from the sheet's style or theme, with kind choosing which one. Kind 0
 * gives the style's timeoutMillis with fallbacks, kind 1 the theme's secondary color, and any
 * other kind the primary color.
 */
package unnamed;

public final class SizeProvider implements SizeSource {
    public final byte kind;
    public final ScrollableSheet scrollableSheet;

    public SizeProvider(ScrollableSheet scrollableSheet, byte b) {
        this.kind = b;
        this.scrollableSheet = scrollableSheet;
    }

    @Override
    public final long resolveSize() {
        byte kind = this.kind;
        ScrollableSheet scrollableSheet = this.scrollableSheet;
        switch (kind) {
            case 0:
                long j = ((StyleSpec) scrollableSheet.shape.value).timeoutMillis;
                // 16 marks an unspecified value, so fall back to the defaults
                if (j == 16) {
                    BorderStyle borderStyle = (BorderStyle) ResultUtils.read(scrollableSheet, SurfaceDefaults.primaryBorder);
                    // A missing border, or one that also holds 16, falls through to the content
                    // value read next.
                    j = borderStyle != null ? borderStyle.timeoutMillis : 16L;
                    if (j == 16) {
                        FloatWrapper floatWrapper = (FloatWrapper) ResultUtils.read(scrollableSheet, TextKt.LocalContentColor);
                        // This last read is used whatever it holds, even 16.
                        j = floatWrapper.value;
                    }
                }
                return j;
            case 1:
                BorderStyle borderStyle2 = (BorderStyle) ResultUtils.read(scrollableSheet, SurfaceDefaults.primaryBorder);
                ThemeValues themeValues = (ThemeValues) ResultUtils.read(scrollableSheet, ContactDialog.theme);
                // Kind 1 and the default differ only in which palette color they return.
                return themeValues.palette.secondaryColor;
            default:
                BorderStyle borderStyle3 = (BorderStyle) ResultUtils.read(scrollableSheet, SurfaceDefaults.primaryBorder);
                ThemeValues themeValues2 = (ThemeValues) ResultUtils.read(scrollableSheet, ContactDialog.theme);
                return themeValues2.palette.primaryColor;
        }
    }
}
