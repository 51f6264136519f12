package unnamed;

/** Modifier.Node checks as static helpers (DelegatableNode.isAttached). */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static boolean isAttached(ModifierNodeState node) {
        return node.isAttached;
    }
}
