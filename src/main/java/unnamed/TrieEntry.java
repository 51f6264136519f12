package unnamed;

/**
 * The links of one element of a persistent ordered set: the elements before and after it.
 */
public final class TrieEntry {
    public final Object previous;
    public final Object next;

    public TrieEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
