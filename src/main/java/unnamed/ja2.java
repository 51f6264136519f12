package unnamed;

/**
 * The prefetch handle that owns a NestedPrefetchController (PrefetchState): the request whose
 * nested states are prefetched with it.
 */
public final class ja2 {
}
