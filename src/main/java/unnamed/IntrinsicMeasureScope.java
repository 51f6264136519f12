package unnamed;

/** androidx.compose.ui.layout.IntrinsicMeasureScope: a density and a layout direction. */
public interface IntrinsicMeasureScope extends cg0 {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
