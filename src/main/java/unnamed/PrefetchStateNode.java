package unnamed;

/**
 * TraversablePrefetchStateNode: carries the nested prefetch state (PrefetchState) so a lazy layout
 * inside finds its parent's prefetch controller by traversing the node chain.
 */
public final class PrefetchStateNode extends rr1 {
    public PrefetchState prefetchState;
}
