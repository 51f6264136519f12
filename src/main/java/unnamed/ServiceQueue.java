/*
 * Element i (counted from the front) sits at elementData[(head + i) % length] for i below size.
 * addLast grows the array by half when it is full and lays the elements out from slot 0;
 * removeFirst clears the slot it empties and moves head on circularly.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Double-ended queue on a circular array (Kotlin's ArrayDeque), with only the operations the
 * rate windows and the pruning queue use. size is the number of elements.
 */
public final class ServiceQueue {
    public int size;
    public Object[] elementData = new Object[10];
    public int head;

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void addLast(Object element) {
        if (this.size == this.elementData.length) {
            // Capacity goes 10, 15, 22 and so on. Copying in queue order lets head reset to 0:
            // with head 7 and 10 elements, old slot 7 becomes new slot 0.
            Object[] grown = new Object[this.elementData.length + (this.elementData.length >> 1)];
            for (int i = 0; i < this.size; i++) {
                grown[i] = this.elementData[(this.head + i) % this.elementData.length];
            }
            this.elementData = grown;
            this.head = 0;
        }
        this.elementData[(this.head + this.size) % this.elementData.length] = element;
        this.size++;
    }

    public final Object first() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return this.elementData[this.head];
    }

    public final Object removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = this.elementData[this.head];
        // Clearing the slot drops the array's reference to the removed element.
        this.elementData[this.head] = null;
        this.head = (this.head + 1) % this.elementData.length;
        this.size--;
        return element;
    }
}
