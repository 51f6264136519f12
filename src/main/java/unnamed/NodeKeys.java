package unnamed;

/** ComposeUiNode's companion under the detail screens' name: j is the layout node constructor. */
public final class NodeKeys {
    public static final NodeConstructor j = Controller.nodeConstructor;

    private NodeKeys() {
    }
}
