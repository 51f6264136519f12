package unnamed;

/** An item of a SortableGroup: ranked by its type (kind 13) or its code (kinds 14 and up). */
public class SortableItem {
    public final Object type;
    public final Object code;

    public SortableItem(Object type, Object code) {
        this.type = type;
        this.code = code;
    }
}
