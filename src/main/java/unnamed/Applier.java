package unnamed;

/**
 * How the composer edits the UI's node tree (Compose's Applier). The composer emits a node with
 * createNode (the factory makes it) and updates it through Composer.apply right away; when a
 * node's content has been composed, the composer brings that node's children in line with the
 * composition: down(parent), then remove / move / insert of its direct children, then up().
 * A node is handed to insertTopDown and then to insertBottomUp at the same index, after its own
 * children are in place: do the insertion in one of them and leave the other empty. Indices are
 * positions among current's children; move(from, to, count) takes to as counted before the move.
 * The root's children are edited with no down/up around them (current is the root then).
 * onBeginChanges/onEndChanges bracket every composition pass.
 */
public interface Applier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
    }
}
