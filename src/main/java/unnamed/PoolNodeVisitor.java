/*
 * Node operation that passes the first item of the action state, cast to PoolEntry, to
 * changes.accept; DEFAULT is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class PoolNodeVisitor extends BaseNode {
    public static final PoolNodeVisitor DEFAULT = new PoolNodeVisitor(0, 1, 1);

    public PoolNodeVisitor(int minWidth, int minHeight, int sizeClass) {
        super(minWidth, minHeight, sizeClass);
    }

    @Override
    public final void apply(ActionContext state, Snapshot snapshot, ValueProvider input, Metadata changes, Callback2 callback) {
        changes.accept((PoolEntry) state.get(0));
    }
}
