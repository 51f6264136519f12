/*
 * Walks a flat key, value, key, value buffer given by reset, yielding each pair as an immutable
 * map entry when kind is 0 and only the key otherwise.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * A NodeCursor that yields entries (kind 0) or keys (kind 1) of a keys-and-values buffer.
 */
public final class SlotImpl implements NodeCursor {
    public final byte kind;
    private Object[] buffer = new Object[0];
    private int size;
    private int index;

    public SlotImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object[] buffer, int size) {
        this.buffer = buffer;
        this.size = size;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        // index steps by two while hasNext compares it with size, so size counts array slots
        // rather than pairs: with size 4, next reads pairs at 0 and 2.
        index += 2;
        return kind == 0 ? new AbstractMap.SimpleImmutableEntry<>(key, value) : key;
    }
}
