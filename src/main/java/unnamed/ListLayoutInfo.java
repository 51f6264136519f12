package unnamed;

import java.util.List;

/** LazyListLayoutInfo: the items a lazy list shows and the viewport they lie in (offsets along the main axis). */
public final class ListLayoutInfo {
    public final List visibleItems;
    public final Orientation orientation;
    /** The viewport's IntSize, width in the high 32 bits and height in the low. */
    public final long viewportSizePacked;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int afterContentPadding;

    public ListLayoutInfo(List visibleItems, Orientation orientation, long viewportSizePacked, int viewportStartOffset, int viewportEndOffset, int afterContentPadding) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSizePacked = viewportSizePacked;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.afterContentPadding = afterContentPadding;
    }

    public final long viewportSize() {
        return viewportSizePacked;
    }
}
