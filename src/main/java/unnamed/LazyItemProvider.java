package unnamed;

/**
 * LazyListItemProviderImpl as its item content (SlotComposer) reads it: provider is the interval
 * content the list's builder filled, scope the LazyItemScope handed to each item.
 */
public final class LazyItemProvider {
    public final LazyIntervalContent provider;
    public final Object scope;

    public LazyItemProvider(LazyIntervalContent provider, Object scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
