/*
 * Maps keys to values by linear scan over two parallel arrays in insertion order, with W counting
 * the live entries in slots 0 to W-1. Lookups by key or by value return the first matching slot,
 * so each call costs time proportional to W.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map kept in two parallel arrays (androidx.collection's SimpleArrayMap), with its R8 names:
 * W size, a indexOfValue, f removeAt, h valueAt.
 */
public class ct2 {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int W;

    public int indexOfKey(Object key) {
        for (int i = 0; i < W; i++) {
            if (ObjectUtils.areEqual(keys[i], key)) return i;
        }
        return -1;
    }

    public int a(Object value) {
        for (int i = 0; i < W; i++) {
            if (ObjectUtils.areEqual(values[i], value)) return i;
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        // A missing key and a key mapped to null both give null.
        return index >= 0 ? values[index] : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // When full, both arrays double together, e.g. 4 to 8 to 16, so keys and values stay the
        // same length.
        if (W == keys.length) {
            keys = Arrays.copyOf(keys, W * 2);
            values = Arrays.copyOf(values, W * 2);
        }
        keys[W] = key;
        values[W] = value;
        W++;
        return null;
    }

    public Object h(int index) {
        return values[index];
    }

    public Object f(int index) {
        Object old = values[index];
        // Later entries shift down one slot, keeping insertion order but changing their indices;
        // e.g. with W = 3, f(0) moves slots 1 and 2 to 0 and 1.
        System.arraycopy(keys, index + 1, keys, index, W - index - 1);
        System.arraycopy(values, index + 1, values, index, W - index - 1);
        W--;
        // The vacated last slot is cleared so the arrays no longer reference the removed entry.
        keys[W] = null;
        values[W] = null;
        return old;
    }

    public boolean isEmpty() {
        return W == 0;
    }

    public void clear() {
        // Capacity is kept; only the contents and the count are reset.
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        W = 0;
    }
}
