package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** MeasureScope under its short name: T is roundToPx, p0 layout. */
public interface qp1 extends MeasureScope {
    default int T(float dp) {
        return roundToPx(dp);
    }

    default MeasureResult p0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
