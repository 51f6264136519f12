package unnamed;

/** ComposeUiNode.Companion: its node setters stand in ComposeConstants. */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
