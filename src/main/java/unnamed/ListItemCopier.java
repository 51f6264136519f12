package unnamed;

import java.util.List;

/**
 * Hands every element of the list argument to the target, at consecutive indices
 * starting from the index held by the first argument.
 */
public final class ListItemCopier extends BaseNode {
    /**
     * Declares no int arguments and two object arguments: the start index holder and the list.
     */
    public static final ListItemCopier INSTANCE = new ListItemCopier(0, 2, 1);

    @Override
    public final void apply(ActionContext ctx, Snapshot node, ValueProvider measurement,
                            Metadata constraints, Callback2 childLayout) {
        int startIndex = ((IntHolder) ctx.get(0)).value;
        List oldItems = (List) ctx.get(1);
        int oldSize = oldItems.size();
        // Size is read once, so the list must not change during the loop. An empty list places
        // nothing, and each element is placed before it is attached.
        for (int i = 0; i < oldSize; i++) {
            Object o = oldItems.get(i);
            int targetIndex = startIndex + i;
            node.place(targetIndex, o);
            node.attach(targetIndex, o);
        }
    }

    public ListItemCopier(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
