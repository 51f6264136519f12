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

    /** The lookahead root (lookaheadRoot); nothing lays out ahead on this host, so it stays null. */
    public Controller anchor;
    /** The lookahead pass's state: pending is lookaheadMeasurePending. */
    public final LookaheadState layoutState = new LookaheadState();

    public static final class LookaheadState {
        public boolean pending;
    }

    /** measurePending: a remeasure was asked for and has not run yet. */
    public final boolean isBusy() {
        return measurePending;
    }

    /** requestRemeasure$default: forceRequest and the default mask are not used here. */
    public static void schedule(Controller node, boolean forceRequest, int mask) {
        node.requestRemeasure();
    }

    /** requestLookaheadRemeasure$default: without lookahead it is a plain remeasure request. */
    public static void scheduleAnchored(Controller node, boolean forceRequest, int mask) {
        node.layoutState.pending = true;
        node.requestRemeasure();
    }
}
