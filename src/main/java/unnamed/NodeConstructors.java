package unnamed;

/** The layout node factory (ComposeUiNode.Constructor) under the home rows' name. */
public final class NodeConstructors {
    public static final NodeConstructor layoutNodeFactory = cg1.M0;

    private NodeConstructors() {
    }
}
