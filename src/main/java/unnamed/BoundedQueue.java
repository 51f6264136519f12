package unnamed;

import java.util.ArrayList;

/** A growable list of objects created with an initial capacity (androidx.collection's MutableObjectList). */
public final class BoundedQueue extends ArrayList<Object> {
    public BoundedQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
