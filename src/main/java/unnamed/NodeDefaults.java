package unnamed;

/** ComposeUiNode (its Companion holds the node factory and setters: ComposeConstants, Controller). */
public final class NodeDefaults {
    public static final ComposeInternals Companion = ComposeInternals.INSTANCE;
    public static final ComposeInternals INSTANCE = ComposeInternals.INSTANCE;

    private NodeDefaults() {
    }
}
