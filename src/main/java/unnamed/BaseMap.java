package unnamed;

import java.util.Arrays;

/**
 * A mutable builder over a HashTrieMap (Compose's PersistentHashMapBuilder), read and edited
 * through MapView: root holds the entries as HashTrieMap's does, size how many. Each edit
 * replaces root, so a HashTrieMap the builder started from stays as it was.
 */
public final class BaseMap {
    public MapNode root;
    public int size;

    public BaseMap(HashTrieMap map) {
        this.root = map.root;
        this.size = map.entryCount;
    }

    public final Object get(Object key) {
        int index = this.root.indexOf(key);
        return index >= 0 ? this.root.buffer[index + 1] : null;
    }

    public final boolean containsKey(Object key) {
        return this.root.indexOf(key) >= 0;
    }

    /** Removes key and returns the value it had, or null when it was absent. */
    public final Object remove(Object key) {
        int index = this.root.indexOf(key);
        if (index < 0) {
            return null;
        }
        Object value = this.root.buffer[index + 1];
        removeAt(index);
        return value;
    }

    /** Removes key only while it is mapped to value; true when it was removed. */
    public final boolean remove(Object key, Object value) {
        int index = this.root.indexOf(key);
        if (index < 0 || !ObjectUtils.areEqual(this.root.buffer[index + 1], value)) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        this.root = HashTrieMap.EMPTY.root;
        this.size = 0;
    }

    private void removeAt(int index) {
        Object[] buffer = this.root.buffer;
        Object[] copy = Arrays.copyOf(buffer, buffer.length - 2);
        System.arraycopy(buffer, index + 2, copy, index, buffer.length - index - 2);
        this.root = new MapNode(copy);
        this.size--;
    }
}
