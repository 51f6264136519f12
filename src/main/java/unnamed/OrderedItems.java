package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * mutableStateListOf (SnapshotStateList): a list whose reads are recorded like a state's and whose
 * changes recompose its readers. The items sit in one state as an unchanging list; each change
 * writes a new one.
 */
public final class OrderedItems extends AbstractList implements ou2 {
    private final StateHolder2 state = Preconditions2.createState(Collections.emptyList());

    /** The list's current record: an unchanging copy of the items. */
    public final Record readable() {
        return new Record(new ItemSnapshot((List) state.getValue()));
    }

    private List current() {
        return (List) state.getValue();
    }

    private void write(List items) {
        state.setValue(Collections.unmodifiableList(items));
    }

    @Override
    public Object get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Object set(int index, Object element) {
        ArrayList copy = new ArrayList(current());
        Object old = copy.set(index, element);
        write(copy);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        ArrayList copy = new ArrayList(current());
        copy.add(index, element);
        write(copy);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ArrayList copy = new ArrayList(current());
        Object old = copy.remove(index);
        write(copy);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!current().isEmpty()) {
            write(new ArrayList());
            modCount++;
        }
    }

    /** StateListStateRecord as far as it is read: the snapshot of the items. */
    public static final class Record {
        public final ItemSnapshot snapshot;

        Record(ItemSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
