/*
 * Keeps its elements in content[0, size). add and addAll grow the array when it is too small, and
 * removeAt shifts the tail left to close the gap. removeAt and clear null the freed slots, so they
 * hold no references to dropped elements.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): content holds the elements, size how many are used.
 */
public final class Table {
    public Object[] content;
    public int size;

    public Table(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            // Doubles the capacity, with a floor of 16: an array of length 0 becomes 16, and a
            // full array of 16 becomes 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object old = content[index];
        // Moves the elements after index one slot to the left; with index 2 and size 5, elements 3
        // and 4 move to slots 2 and 3.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** Inserts other's elements at index. */
    public boolean addAll(int index, Table other) {
        if (other.size == 0) {
            return false;
        }
        // Grows to at least the combined size. index must lie in 0..size for the shift below.
        if (size + other.size > content.length) {
            content = Arrays.copyOf(content, Math.max(size + other.size, content.length * 2));
        }
        // Opens a gap of other.size slots at index before other is copied in. With index 1, size 3
        // and other.size 2, elements 1..2 move to 3..4.
        System.arraycopy(content, index, content, index + other.size, size - index);
        System.arraycopy(other.content, 0, content, index, other.size);
        size += other.size;
        return true;
    }

    /** Removes the first element equal to element. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets a null argument match a null slot.
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
