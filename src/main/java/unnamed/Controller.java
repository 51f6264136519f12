package unnamed;

/**
 * androidx.compose.ui.node.LayoutNode under its usual name: the class of every layout node (see
 * cg1 for the node itself). The node factory is here under each name the screens use.
 */
public class Controller extends cg1 {
    public static final NodeConstructor NODE_FACTORY = cg1.M0;
    public static final NodeConstructor CONSTRUCTOR = cg1.M0;
    public static final NodeConstructor nodeConstructor = cg1.M0;
    public static final NodeConstructor nodeFactory = cg1.M0;

    public Controller() {
    }

    /** A node made outside composition (a composition local's default); the argument is not used. */
    public Controller(int unused) {
    }
}
