/*
 * Applies composition changes to a tree of cg1 layout nodes. Inserts, removals and moves act on
 * the node AbstractApplier currently points at, clearing empties the root, and the end of each
 * batch invalidates the root's semantics.
 */
package unnamed;

/** The applier of a composition of layout nodes (Compose's UiApplier): inserts bottom-up. */
public final class UiApplier extends AbstractApplier {
    public UiApplier(cg1 root) {
        super(root);
    }

    /**
     * Top-down inserts do nothing; each child is attached in insertBottomUp instead.
     */
    @Override
    public void insertTopDown(int index, Object instance) {
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        ((cg1) getCurrent()).insertAt(index, (cg1) instance);
    }

    @Override
    public void remove(int index, int count) {
        ((cg1) getCurrent()).removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ((cg1) getCurrent()).move(from, to, count);
    }

    @Override
    protected void onClear() {
        ((cg1) root).removeAll();
    }

    @Override
    public void onEndChanges() {
        ((cg1) root).invalidateSemantics();
    }
}
