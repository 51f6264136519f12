package unnamed;

import java.util.ArrayList;

/**
 * One group of the composition's slot storage: its key, the values remembered in it (slots, in
 * call order), its child groups, and for node groups the emitted node and the children the
 * applier holds for it. Provider groups keep the locals in effect for their content.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    final SlotGroup parent;
    final int depth;
    long hash;
    final ArrayList<Object> slots = new ArrayList<>(2);
    final ArrayList<SlotGroup> children = new ArrayList<>(2);
    boolean isNode;
    Object node;
    ArrayList<Object> appliedChildren;
    RestartScope scope;
    DefaultSpec locals;

    SlotGroup(int key, Object dataKey, SlotGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.parent = parent;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    int indexOfChild(SlotGroup child) {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) == child) return i;
        }
        return -1;
    }
}
