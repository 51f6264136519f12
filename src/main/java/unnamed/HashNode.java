package unnamed;

import java.util.HashMap;

/**
 * The immutable entries of a HashTrie (the trie node of a persistent hash map), kept as one
 * copy-on-write table: every change makes a new node.
 */
public final class HashNode {
    final HashMap<Object, Object> entries;

    HashNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public HashNode put(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new HashNode(copy);
    }

    /** This node without key (this node when key is absent), or null when none is left. */
    public HashNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return copy.isEmpty() ? null : new HashNode(copy);
    }
}
