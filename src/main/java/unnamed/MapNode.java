package unnamed;

/**
 * The entries of a HashTrieMap, keys and values side by side in buffer: k0, v0, k1, v1...
 */
public final class MapNode {
    public final Object[] buffer;

    public MapNode(Object[] buffer) {
        this.buffer = buffer;
    }

    int indexOf(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (ObjectUtils.areEqual(buffer[i], key)) return i;
        }
        return -1;
    }

    public MapNode put(Object key, Object value) {
        int index = indexOf(key);
        Object[] copy;
        if (index >= 0) {
            copy = buffer.clone();
            copy[index + 1] = value;
        } else {
            copy = java.util.Arrays.copyOf(buffer, buffer.length + 2);
            copy[buffer.length] = key;
            copy[buffer.length + 1] = value;
        }
        return new MapNode(copy);
    }
}
