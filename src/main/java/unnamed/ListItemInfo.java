package unnamed;

/** LazyListItemInfo: a visible item's index, its offset from the viewport start and its size on the main axis. */
public final class ListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
