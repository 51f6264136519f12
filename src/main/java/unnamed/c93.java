/*
 * Creates a PrefetchNode carrying the given prefetch state. Equality and hashing use the identity
 * of that qh1 object, so two elements holding the same instance count as equal.
 */
package unnamed;

/** TraversablePrefetchStateModifierElement: the lazy layout's node carries its prefetch state for nested layouts to find. */
public final class c93 extends AbstractStateFactory {
    public final qh1 prefetchState;

    public c93(qh1 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public State create() {
        PrefetchNode node = new PrefetchNode();
        node.prefetchState = prefetchState;
        return node;
    }

    /**
     * When cg1.updateChain keeps a node of this class whose element is no longer equal, it calls
     * this to swap the state in place.
     */
    @Override
    public void update(State node) {
        ((PrefetchNode) node).prefetchState = prefetchState;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c93 && ((c93) o).prefetchState == prefetchState;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(prefetchState);
    }

    static final class PrefetchNode extends State {
        qh1 prefetchState;
    }
}
