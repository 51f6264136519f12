package unnamed;

import java.util.HashMap;

/**
 * A persistent hash map (kotlinx.collections.immutable's PersistentHashMap): put returns a new
 * map and leaves this one as it was.
 */
public final class HashTrie {
    public static final HashTrie EMPTY = new HashTrie(new HashNode(new HashMap<>()), 0);

    public final HashNode node;
    public final int size;

    public HashTrie(HashNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public Object get(Object key) {
        return node.get(key);
    }

    public boolean containsKey(Object key) {
        return node.containsKey(key);
    }

    public HashTrie put(Object key, Object value) {
        return new HashTrie(node.put(key, value), node.containsKey(key) ? size : size + 1);
    }
}
