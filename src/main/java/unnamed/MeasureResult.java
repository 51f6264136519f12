package unnamed;

import java.util.Map;

/** androidx.compose.ui.layout.MeasureResult. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children (runs the placement block) in the given scope. */
    void placeChildren(PlacementContext scope);
}
