package unnamed;

/** ComposeUiNode.Constructor: makes the layout nodes the composer emits. */
public final class LayoutNodeFactory {
    public static final NodeConstructor NODE_CONSTRUCTOR = cg1.M0;

    private LayoutNodeFactory() {
    }
}
