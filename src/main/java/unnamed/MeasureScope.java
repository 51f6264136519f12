package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.layout.MeasureScope: where a measure policy runs and reports its size. */
public interface MeasureScope extends IntrinsicMeasureScope {
    /** The result of a measure pass: the size, alignment lines, and the block that places the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock, this);
    }
}
