/*
 * Keeps an int count per key in parallel arrays, matching keys by equals through a linear scan;
 * only slots below size are live.
 */
package unnamed;

/** androidx.collection's MutableObjectIntMap as the slot reuse policy uses it: a count per key. */
public final class KeyCountMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Sets key's count to value. */
    public final void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                // Both arrays double together when full, for example from 8 to 16.
                keys = java.util.Arrays.copyOf(keys, size * 2);
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }

    public final void clear() {
        // Drops key references; old counts stay but are overwritten when a slot is reused.
        java.util.Arrays.fill(keys, 0, size, null);
        size = 0;
    }
}
