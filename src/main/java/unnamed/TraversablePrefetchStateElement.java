/*
 * Modifier element that creates a PrefetchStateNode holding its PrefetchState. When updating, it
 * copies that state into an existing node. Equality and hash depend only on the PrefetchState, so
 * two elements built from equal states compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateElement extends wr1 {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override // unnamed.TraversableNode
    public final State create() {
        PrefetchStateNode prefetchStateNode = new PrefetchStateNode();
        prefetchStateNode.prefetchState = this.prefetchState;
        return prefetchStateNode;
    }

    @Override // unnamed.TraversableNode
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        if (Intrinsics.areEqual(this.prefetchState, ((TraversablePrefetchStateElement)other).prefetchState)) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the node's state. The node must be a PrefetchStateNode, or the cast throws.
     */
    @Override // unnamed.TraversableNode
    public final void update(State node) {
        ((PrefetchStateNode)node).prefetchState = this.prefetchState;
    }

    @Override // unnamed.TraversableNode
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override // unnamed.TraversableNode
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
