package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Insertion-ordered map storage (Kotlin's MapBuilder), with the operations its set views use.
 * Slots 0 until length are in use; a removed slot stays empty (present false) until clear. count
 * is the number of entries.
 */
public final class HashStore {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public boolean[] present = new boolean[8];
    public int length;
    public int count;
    public boolean isReadOnly;

    /** Throws once the store was built read-only. */
    public final void onModify() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    /** The slot of key, or -1. */
    public final int indexOf(Object key) {
        for (int i = 0; i < this.length; i++) {
            if (this.present[i] && Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean containsAll(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOf(entry.getKey());
            if (index < 0 || !Objects.equals(this.values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public final void removeAt(int index) {
        this.keys[index] = null;
        this.values[index] = null;
        this.present[index] = false;
        this.count--;
    }

    public final void clear() {
        onModify();
        Arrays.fill(this.keys, 0, this.length, null);
        Arrays.fill(this.values, 0, this.length, null);
        Arrays.fill(this.present, 0, this.length, false);
        this.length = 0;
        this.count = 0;
    }
}
