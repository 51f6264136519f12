package unnamed;

/** LayoutNode.requireOwner: the view the node is attached to. */
public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static HostView requireOwner(Controller layoutNode) {
        HostView owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
