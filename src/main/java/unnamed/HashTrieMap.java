package unnamed;

/**
 * A persistent map (PersistentHashMap) read through MapView: root holds the entries, entryCount
 * how many. put returns a new map.
 */
public final class HashTrieMap {
    public static final HashTrieMap EMPTY = new HashTrieMap(new MapNode(new Object[0]), 0);

    public final MapNode root;
    public final int entryCount;

    public HashTrieMap(MapNode root, int entryCount) {
        this.root = root;
        this.entryCount = entryCount;
    }

    public Object get(Object key) {
        int index = root.indexOf(key);
        return index >= 0 ? root.buffer[index + 1] : null;
    }

    public boolean containsKey(Object key) {
        return root.indexOf(key) >= 0;
    }

    public HashTrieMap put(Object key, Object value) {
        return new HashTrieMap(root.put(key, value), containsKey(key) ? entryCount : entryCount + 1);
    }
}
