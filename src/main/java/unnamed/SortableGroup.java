package unnamed;

import java.util.List;

/** A group that Sorter's kinds 13 and up order by the highest rank among its items. */
public class SortableGroup {
    public final List items;

    public SortableGroup(List items) {
        this.items = items;
    }
}
