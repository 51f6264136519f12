/*
 * Holds one fixed key and value as a Map.Entry that refuses updates but compares and hashes like
 * any other entry.
 */
package unnamed;

import java.util.Map;

/**
 * A read-only map entry.
 */
public final class vo1 implements Map.Entry {
    public final Object key;
    public final Object value;
    public final int kind;

    public vo1(Object key, Object value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, so the pair never changes after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        // Any Map.Entry with equal key and value matches, whatever its class.
        return other instanceof Map.Entry && ObjectUtils.areEqual(key, ((Map.Entry) other).getKey()) && ObjectUtils.areEqual(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes with null as 0 follows the Map.Entry hashing rule, so equal
        // entries from other maps hash alike.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
