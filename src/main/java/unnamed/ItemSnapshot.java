package unnamed;

import java.util.List;

/** An unchanging copy of a state list's items (its PersistentList at one moment). */
public final class ItemSnapshot {
    private final List items;

    public ItemSnapshot(List items) {
        this.items = items;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
