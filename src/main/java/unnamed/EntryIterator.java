/*
 * Walks a list by index, or walks a HashStore's slot arrays while skipping slots whose present
 * flag is false. For a store, next returns a key or, when kind is 0, an immutable key-value pair,
 * and it records the slot so that remove can delete it. Iteration over a list is read-only.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator over a list (Kotlin's AbstractList.IteratorImpl, kind 0), or over a HashStore (Kotlin's
 * MapBuilder iterators: kind 0 yields entries, any other kind yields keys).
 */
public final class EntryIterator extends po1 {
    public final byte kind;
    public final List list;
    public final HashStore map;
    public int index;
    public int lastIndex = -1;

    public EntryIterator(List list, byte kind) {
        this.kind = kind;
        this.list = list;
        this.map = null;
    }

    public EntryIterator(HashStore map, byte kind) {
        this.kind = kind;
        this.list = null;
        this.map = map;
        // Puts index on the first present slot before any next call, so hasNext is right from the
        // start.
        initNext();
    }

    /** Skips the removed slots of the store. */
    public final void initNext() {
        while (this.index < this.map.length && !this.map.present[this.index]) {
            this.index++;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.list != null) {
            return this.index < this.list.size();
        }
        // This holds because initNext leaves index on a present slot or at length.
        return this.index < this.map.length;
    }

    @Override
    public final Object next() {
        if (this.list != null) {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return this.list.get(this.index++);
        }
        HashStore store = this.map;
        if (this.index >= store.length) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        // Kept for remove, since index already points past this slot.
        this.lastIndex = i;
        // With present {true, false, true}, returning slot 0 moves index from 1 to 2.
        initNext();
        if (this.kind == 0) {
            return new AbstractMap.SimpleImmutableEntry(store.keys[i], store.values[i]);
        }
        return store.keys[i];
    }

    @Override
    public final void remove() {
        if (this.list != null) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        this.map.onModify();
        this.map.removeAt(this.lastIndex);
        // Cleared so that a second remove without a new next throws.
        this.lastIndex = -1;
    }
}
