package unnamed;

/**
 * An insertion-ordered set's entries: values, and per entry a link word whose bits 31..61 hold
 * the next entry's index (Int.MAX_VALUE ends the chain); head is the first entry.
 */
public final class ChunkStart {
    public final Entries entries;

    public ChunkStart(Entries entries) {
        this.entries = entries;
    }

    public static final class Entries {
        public Object[] values;
        public long[] links;
        public int head = Integer.MAX_VALUE;

        public Entries(Object[] values, long[] links, int head) {
            this.values = values;
            this.links = links;
            this.head = head;
        }
    }
}
