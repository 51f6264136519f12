package unnamed;

/**
 * A cursor over one node's buffer of keys and values (the trie node iterator).
 */
public interface NodeCursor {
    void reset(Object[] buffer, int size);

    boolean hasNext();

    Object next();
}
