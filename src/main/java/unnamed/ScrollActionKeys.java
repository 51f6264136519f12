package unnamed;

/** androidx.compose.ui.semantics.SemanticsActions that the scroll code reads. */
public final class ScrollActionKeys {
    /** ScrollByOffset: a suspend (Offset) -> Offset returning the distance consumed. */
    public static final SemanticsKey scrollByOffset = new SemanticsKey("ScrollByOffset");
    public static final SemanticsKey scrollBy = SemanticsKeys.SCROLL_BY;

    private ScrollActionKeys() {
    }
}
