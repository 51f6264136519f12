/*
 * Immutable, insertion-ordered set built on a HashTrie that maps each element to a TrieEntry
 * holding its previous and next elements, with HashMarker.END marking either end. root is the
 * first element and secondaryRoot the last. Iteration starts at root and follows the links. minus
 * returns a new set and leaves this one untouched.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class t72 extends AbstractPersistentSet implements Set,
        Collection, SetMarker {
    /**
     * The empty set: both ends are END and the trie is empty.
     */
    public static final t72 EMPTY =
            new t72(HashMarker.END,
                    HashMarker.END, HashTrie.EMPTY);
    public final Object root;
    public final Object secondaryRoot;
    public final HashTrie trie;

    public t72(Object root, Object secondaryRoot, HashTrie trie) {
        this.root = root;
        this.secondaryRoot = secondaryRoot;
        this.trie = trie;
    }

    @Override
    public final int getSize() {
        return trie.size;
    }

    public final t72 minus(Object e) {
        HashTrie trie = this.trie;
        TrieEntry removed = (TrieEntry) trie.get(e);
        // Removing an element that is not present returns this same instance.
        if (removed == null) return this;

        Object oldPrev = removed.previous;
        Object oldNext = removed.next;
        HashNode oldRoot = trie.node;
        // A null element hashes as 0.
        HashNode newRoot = oldRoot.remove(e != null ? e.hashCode() : 0, 0, e);
        if (oldRoot != newRoot) {
            trie = newRoot == null ? HashTrie.EMPTY :
                    new HashTrie(newRoot, trie.size - 1);
        }

        // Relink the neighbours of the removed element
        if (oldPrev != HashMarker.END) {
            // For a set a, b, c, removing b makes a's entry point forward to c and c's entry point
            // back to a. Removing a instead makes b the new root.
            Object prevEntryObj = trie.get(oldPrev);
            // getClass() throws NullPointerException if a linked neighbour has no entry, so broken
            // links fail at once instead of producing a wrong set.
            prevEntryObj.getClass();
            TrieEntry prevEntry = (TrieEntry) prevEntryObj;
            trie = trie.put(oldPrev, new TrieEntry(prevEntry.previous, oldNext));
        }

        if (oldNext != HashMarker.END) {
            Object nextEntryObj = trie.get(oldNext);
            nextEntryObj.getClass();
            TrieEntry nextEntry = (TrieEntry) nextEntryObj;
            trie = trie.put(oldNext, new TrieEntry(oldPrev, nextEntry.next));
        }

        // root changes only when the first element was removed, and secondaryRoot only when the
        // last one was. Removing the only element leaves both set to END.
        Object newRootNode = oldPrev != HashMarker.END ? this.root : oldNext;
        Object newSecondaryRoot = oldNext != HashMarker.END ? this.secondaryRoot : oldPrev;
        return new t72(newRootNode, newSecondaryRoot, trie);
    }

    @Override
    public final boolean contains(Object e) {
        return trie.containsKey(e);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.root, this.trie);
    }
}
