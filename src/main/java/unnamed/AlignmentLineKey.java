package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.layout.AlignmentLine: a line (a baseline...) a layout reports to its
 * parents. horizontal lines hold a y position, vertical ones an x. merger picks one position when
 * several children report the line (FirstBaseline keeps the smaller one).
 */
public class AlignmentLineKey {
    public final boolean horizontal;
    public final Function2 merger;

    public AlignmentLineKey(boolean horizontal, Function2 merger) {
        this.horizontal = horizontal;
        this.merger = merger;
    }

    public final int merge(int position1, int position2) {
        if (merger == null) {
            return Math.min(position1, position2);
        }
        return ((Number) merger.invoke(position1, position2)).intValue();
    }
}
