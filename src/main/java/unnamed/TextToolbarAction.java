/*
 * Enumerates the text toolbar actions in a fixed order; each constant is built from a
 * ComposableCache icon, a platform string resource and a platform drawable attribute.
 */
package unnamed;

public enum TextToolbarAction {
    Cut(ComposableCache.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ComposableCache.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ComposableCache.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ComposableCache.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 where the other actions pass a drawable attribute.
     */
    Autofill(ComposableCache.AUTOFILL, android.R.string.autofill, 0);

    public final Object icon;

    TextToolbarAction(Object iconRes, int nameRes, int drawableAttr) {
        icon = iconRes;
    }
}
