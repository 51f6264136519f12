package unnamed;

/**
 * androidx.collection's MutableOrderedScatterSet as its readers walk it: elements by slot, and per
 * slot a metadata word whose bits 31 to 61 hold the next slot in insertion order and bits 0 to 30
 * the previous one; head is the first slot and Integer.MAX_VALUE ends the chain.
 */
public final class LinkedEntrySet {
    private static final int NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] metadata = new long[8];
    public int head = NONE;
    public int tail = NONE;
    private int used;

    private int slotOf(Object element) {
        for (int i = head; i != NONE; i = (int) ((metadata[i] >> 31) & NONE)) {
            if (java.util.Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean add(Object element) {
        if (slotOf(element) >= 0) {
            return false;
        }
        if (used == elements.length) {
            elements = java.util.Arrays.copyOf(elements, used * 2);
            metadata = java.util.Arrays.copyOf(metadata, used * 2);
        }
        int slot = used++;
        elements[slot] = element;
        metadata[slot] = ((long) NONE << 31) | tail;
        if (tail != NONE) {
            metadata[tail] = (metadata[tail] & NONE) | ((long) slot << 31);
        } else {
            head = slot;
        }
        tail = slot;
        return true;
    }

    public final boolean remove(Object element) {
        int slot = slotOf(element);
        if (slot < 0) {
            return false;
        }
        int prev = (int) (metadata[slot] & NONE);
        int next = (int) ((metadata[slot] >> 31) & NONE);
        if (prev != NONE) {
            metadata[prev] = (metadata[prev] & NONE) | ((long) next << 31);
        } else {
            head = next;
        }
        if (next != NONE) {
            metadata[next] = (metadata[next] & ~(long) NONE) | prev;
        } else {
            tail = prev;
        }
        elements[slot] = null;
        return true;
    }
}
