/*
 * A growable array of slots backed by an AtomicReferenceArray. Reads past the end return null, and
 * a write past the end copies the contents into a larger array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    /**
     * Returns the capacity, not the number of filled slots.
     */
    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = array;
        return (index >= current.length()) ? null : current.get(index);
    }

    public final void set(int index, CoroutineScheduler.Worker value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // Grow to at least twice the current size
        int newLength = index + 1;
        // With length 4, index 5 gives max(6, 8) = 8, while index 20 gives 21.
        int doubleLength = length << 1;
        if (newLength < doubleLength) {
            newLength = doubleLength;
        }
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < length; i++) {
            newArray.set(i, current.get(i));
        }
        newArray.set(index, value);
        // The new array is assigned to the volatile field only after it is filled, so readers see
        // either the old array or the complete new one.
        this.array = newArray;
    }
}
