package unnamed;

/**
 * A list of ints (androidx.collection's IntList): c(index) reads one.
 */
public final class a9 {
    public int[] content;
    public int size;

    public a9(int[] content, int size) {
        this.content = content;
        this.size = size;
    }

    public int c(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
