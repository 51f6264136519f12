package unnamed;

import java.util.Arrays;

/**
 * A hash map laid out like androidx.collection's MutableScatterMap, since callers walk its arrays:
 * slot i's control byte is byte (i & 7) of metadata[i >> 3]; a byte below 128 marks a full slot
 * (its key in keys[i], its value in values[i]), 0x80 an empty one, 0xFE a removed one, and the
 * byte at index capacity is the 0xFF sentinel. metadata has capacity / 8 + 2 words, so a walk of
 * groups 0 .. length - 2 (the last with 7 slots) covers every slot. Probing is linear.
 */
public class Slots {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;
    static final int SENTINEL = 0xFF;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int count;
    private int capacity;

    public Slots() {
        this(6);
    }

    public Slots(int initialCapacity) {
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        keys = new Object[capacity];
        values = new Object[capacity];
        count = 0;
        sync();
    }

    /** Called after every change, for subclasses that mirror the fields. */
    protected void sync() {
    }

    private int byteAt(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        int word = index >> 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        int h2 = h & 0x7F;
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            int control = byteAt(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && ObjectUtils.areEqual(keys[index], key)) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public int getSize() {
        return count;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public Object get(Object key) {
        int index = find(key);
        return index >= 0 ? values[index] : null;
    }

    public Object put(Object key, Object value) {
        int index = find(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if ((count + 1) > capacity * 7 / 8) {
            resize(capacity * 2 + 1);
        }
        int h = hash(key);
        index = Integer.remainderUnsigned(h >>> 7, capacity);
        while (byteAt(index) < 128) {
            index = index + 1 == capacity ? 0 : index + 1;
        }
        setByte(index, h & 0x7F);
        keys[index] = key;
        values[index] = value;
        count++;
        sync();
        return null;
    }

    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        setByte(index, DELETED);
        keys[index] = null;
        values[index] = null;
        count--;
        sync();
        return old;
    }

    public void putAll(Slots other) {
        for (int i = 0; i < other.capacity; i++) {
            if (other.byteAt(i) < 128) {
                put(other.keys[i], other.values[i]);
            }
        }
    }

    public void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        count = 0;
        sync();
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            int control = (int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
            if (control < 128) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
