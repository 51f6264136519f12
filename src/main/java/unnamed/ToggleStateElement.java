/*
 * A modifier element for a toggle's on/off flag: create builds a Node holding the flag, and update
 * copies the flag into an existing node, asking for its semantics to be rebuilt only while it is
 * attached, so the node reports "On" or "Off".
 */
package unnamed;

/** Semantics of a toggle's state: ToggleableState On or Off. */
public final class ToggleStateElement extends AbstractStateFactory {
    public final boolean on;

    public ToggleStateElement(boolean on) {
        this.on = on;
    }

    @Override
    public State create() {
        return new Node(on);
    }

    @Override
    public void update(State node) {
        ((Node) node).on = on;
        // A detached node is skipped; applySemantics reads the new flag when it next runs.
        if (node.isAttached) {
            node.invalidateSemantics();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Elements holding the same flag count as equal.
        return other instanceof ToggleStateElement && ((ToggleStateElement) other).on == on;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(on);
    }

    static final class Node extends State implements SemanticsProvider {
        boolean on;

        Node(boolean on) {
            this.on = on;
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            config.set(SemanticsKeys.TOGGLEABLE_STATE, on ? "On" : "Off");
        }
    }
}
