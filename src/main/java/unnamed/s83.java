package unnamed;

/**
 * A node of a singly linked chain: its key and the next node.
 */
public class s83 {
    public final NodeKey key;
    public final s83 next;

    public s83(NodeKey key, s83 next) {
        this.key = key;
        this.next = next;
    }
}
