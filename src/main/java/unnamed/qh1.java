package unnamed;

/**
 * LazyLayoutPrefetchState: where a lazy layout's prefetcher is attached while the layout is in the
 * composition (the scheduler runs the requests it is handed).
 */
public final class qh1 {
    public ka2 scheduler;
}
