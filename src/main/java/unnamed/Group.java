package unnamed;

/**
 * A hash set laid out like androidx.collection's MutableScatterSet (see Slots): elements and
 * metadata are walked directly.
 */
public final class Group extends Slots {
    public Object[] elements;

    public Group() {
        super();
    }

    @Override
    protected void sync() {
        elements = keys;
    }

    public boolean add(Object element) {
        if (containsKey(element)) {
            return false;
        }
        put(element, element);
        return true;
    }

    public boolean contains(Object element) {
        return containsKey(element);
    }
}
