package unnamed;

/** An arrangement with a fixed gap between items (Arrangement.HorizontalOrVertical.spacing). */
public interface Spacing {
    float getSpacing();
}
