/*
 * Walks a HashTrieMap through a single NodeCursor: the constructor starts the first cursor of the
 * given array over the root's whole buffer, and the iterator methods forward to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a HashTrieMap's entries or keys, as its first cursor yields them.
 */
public final class TrieMapIterator implements Iterator {
    private final NodeCursor cursor;

    public TrieMapIterator(MapNode root, NodeCursor[] cursors) {
        this.cursor = cursors[0];
        cursor.reset(root.buffer, root.buffer.length);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        // Checking first makes an exhausted walk throw NoSuchElementException, as the Iterator
        // contract asks.
        if (!cursor.hasNext()) {
            throw new NoSuchElementException();
        }
        return cursor.next();
    }
}
