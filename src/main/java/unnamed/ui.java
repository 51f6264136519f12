/*
 * Walks the map by position, from 0 up to a size taken at construction, and reads each element
 * through map.h. remove deletes the entry that next() just returned and moves both index and size
 * back by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over an array map (androidx's IndexBasedArrayIterator). Kind 1 yields the
 * values. remove drops the last returned entry from the map.
 */
public final class ui implements Iterator {
    public final byte kind;
    public final yi map;
    public int size;
    public int index;
    public boolean canRemove;

    public ui(yi map, byte kind) {
        this.kind = kind;
        this.map = map;
        // size is fixed here, and only remove through this iterator lowers it.
        this.size = map.W;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element;
        switch (this.kind) {
            // Every kind takes this branch.
            default:
                element = this.map.h(this.index);
                break;
        }
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // For example, if next() returned position 2, index is 3. remove sets index back to 2,
        // deletes entry 2, and cuts size from 5 to 4, so the next call reads position 2 again.
        int i = this.index - 1;
        this.index = i;
        this.map.f(i);
        this.size--;
        // A second remove without a next() in between now throws.
        this.canRemove = false;
    }
}
