package unnamed;

/** androidx.compose.ui.layout.Measurable (with IntrinsicMeasurable): a child its parent measures once. */
public interface Measurable extends hp1 {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The data the child's parent-data modifiers left for its parent (layoutId, weight...). */
    default Object getParentData() {
        return null;
    }
}
