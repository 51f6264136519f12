package unnamed;

/** Node kind sets (NodeKind masks): 2 layout, 4 draw, 8 semantics, 128 layout-aware. */
public final class NodeKindUtils {
    private NodeKindUtils() {
    }

    /** NodeKind.includeSelfInTraversal: only a layout-aware kind sees its own coordinator's wrapped one. */
    public static boolean isSupported(int mask) {
        return (mask & 128) != 0;
    }

    /** The kind set of a node, from the node interfaces it implements. */
    public static int kindsOf(Object node) {
        int mask = 1;
        if (node instanceof IntrinsicMeasurePolicy) {
            mask |= 2;
        }
        if (node instanceof DrawNode) {
            mask |= 4;
        }
        if (node instanceof SemanticsProvider) {
            mask |= 8;
        }
        if (node instanceof ParentNode) {
            mask |= 2;
        }
        return mask;
    }
}
