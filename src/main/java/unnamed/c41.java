package unnamed;

import java.util.ArrayList;

/**
 * HitTestResult: the nodes hit, outermost first, with the coordinator each sits at. W is the
 * depth: entries after it belong to the subtree being tested; a() packs the best hit of those
 * (distance in the high 32 bits as float bits, bit 0 in a layer, bit 1 only in widened bounds).
 */
public final class c41 {
    public final ArrayList<State> nodes = new ArrayList<>();
    public final ArrayList<CoordinatorNode> coordinators = new ArrayList<>();
    public int W = -1;

    public void hit(State node, CoordinatorNode at) {
        nodes.add(node);
        coordinators.add(at);
        W = nodes.size() - 1;
    }

    public long a() {
        if (nodes.size() - 1 > W) {
            return ((long) Float.floatToRawIntBits(-1f) << 32) | 1L;
        }
        return (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
    }
}
