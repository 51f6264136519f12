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
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
