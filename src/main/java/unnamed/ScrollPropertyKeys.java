/*
 * Two aliases of SemanticsKeys range keys; scrollRange is the vertical one.
 */
package unnamed;

/** androidx.compose.ui.semantics.SemanticsProperties that the scroll code reads. */
public final class ScrollPropertyKeys {
    public static final SemanticsKey scrollRange = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
    public static final SemanticsKey horizontalScrollRange = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;

    private ScrollPropertyKeys() {
    }
}
