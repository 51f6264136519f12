/*
 * Yields a persistent set's elements by starting at the given first element and following each
 * element's next link in the trie until the HashMarker.END sentinel.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a persistent ordered set from its first element along the next links.
 */
public final class PersistentSetIterator implements Iterator {
    private Object next;
    private final HashTrie trie;

    public PersistentSetIterator(Object first, HashTrie trie) {
        this.next = first;
        this.trie = trie;
    }

    @Override
    public boolean hasNext() {
        return next != HashMarker.END;
    }

    @Override
    public Object next() {
        if (next == HashMarker.END) {
            throw new NoSuchElementException();
        }
        Object element = next;
        // Every linked element must have an entry in the trie, because the successor is looked up
        // before the current element is returned.
        next = ((TrieEntry) trie.get(element)).next;
        return element;
    }
}
