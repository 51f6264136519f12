package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The autofill manager's node tree: its layout nodes by id and their bounds, in insertion order. */
public final class PositionedNode {
    public final Map<Integer, Controller> table = new HashMap<>();
    public final SlotStorage slots = new SlotStorage();
    private final ArrayList<Integer> order = new ArrayList<>();
    /** RectManager's dispatch token: set while a dispatch of the callbacks is scheduled. */
    public Object pending;
    /** Told when the recorded rects have changed (onLayoutRectChanged callbacks). */
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    /** dispatchCallbacks: runs every callback. */
    public void dispatchOnPositioned() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }

    /** Records a node's bounds (two packed longs). */
    public void put(Controller node, long topLeft, long bottomRight) {
        int index = indexOf(node);
        if (index < 0) {
            table.put(node.nodeId, node);
            order.add(node.nodeId);
            long[] old = (long[]) slots.data;
            long[] grown = java.util.Arrays.copyOf(old, old.length + 2);
            slots.data = grown;
            index = old.length;
        }
        long[] data = (long[]) slots.data;
        data[index] = topLeft;
        data[index + 1] = bottomRight;
    }

    /** Where the node's bounds start in slots.data, or -1. */
    public int indexOf(Controller node) {
        int position = order.indexOf(node.nodeId);
        return position < 0 ? -1 : position * 2;
    }
}
