package unnamed;

/**
 * Kind 9: the lazy layout's DisposableEffect over its prefetch state: while the layout is in the
 * composition the state's scheduler is the layout's; when it leaves, the state has none.
 */
public final class PrefetchEffect implements rv0 {
    public final qh1 prefetchState;
    public final hh1 itemContentFactory;
    public final sx2 subcomposeState;
    public final ka2 scheduler;
    public final byte kind;

    public PrefetchEffect(qh1 prefetchState, hh1 itemContentFactory, sx2 subcomposeState, ka2 scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableScope) {
        prefetchState.scheduler = scheduler;
        return (yh0) () -> prefetchState.scheduler = null;
    }
}
