/*
 * Pops one page back. If the page key in the context's first item is tracked in the metadata, the
 * last saved table is taken off the stack and made current, and the key is removed from the
 * tracker. An untracked key leaves the metadata unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PopBackAction extends BaseNode {
    public static final PopBackAction DEFAULT = new PopBackAction(0, 1, 1);

    @Override
    public final void apply(ActionContext context, Snapshot snapshot, ValueProvider provider, Metadata metadata, Callback2 callback) {
        PageKey key = (PageKey) context.getItem(0);
        Tracker tracker = metadata.tracker;
        if (tracker != null && (PageRecord) tracker.get(key) != null) {
            ArrayList stack = metadata.stack;
            if (stack != null) {
                // Removing index size minus 1 from an empty stack throws
                // IndexOutOfBoundsException, so a tracked key needs at least one saved table on
                // the stack.
                Table table = (Table) stack.remove(stack.size() - 1);
                // A null entry popped from the stack is discarded, and the current table stays as
                // it was.
                if (table != null) {
                    metadata.currentTable = table;
                }
            }
            tracker.remove(key);
        }
    }

    public PopBackAction(int minWidth, int minHeight, int flags) {
        super(minWidth, minHeight, flags);
    }
}
