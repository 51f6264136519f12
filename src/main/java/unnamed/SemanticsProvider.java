package unnamed;

/**
 * A node that adds semantics to its layout node (SemanticsModifierNode). hasRelayoutBoundary()
 * is shouldClearDescendantSemantics; mergesDescendants() is shouldMergeDescendantSemantics.
 */
public interface SemanticsProvider {
    void applySemantics(SemanticsConfig config);

    default boolean hasRelayoutBoundary() {
        return false;
    }

    default boolean mergesDescendants() {
        return false;
    }
}
