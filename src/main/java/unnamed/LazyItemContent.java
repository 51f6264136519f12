package unnamed;

/** LazyListInterval: content is the item composable (LazyItemScope, index, composer, changed). */
public final class LazyItemContent {
    public final Object content;

    public LazyItemContent(Object content) {
        this.content = content;
    }
}
