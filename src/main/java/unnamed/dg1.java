package unnamed;

import java.util.HashMap;

/**
 * A layout node's alignment lines (LayoutNodeAlignmentLines): i maps each line to its position
 * in the node, f/g say the parent read them while measuring / placing, b that they are dirty.
 */
public final class dg1 {
    public boolean b = true;
    public boolean f;
    public boolean g;
    public final HashMap<Object, Integer> i = new HashMap<>();

    /** Keeps a line's position, merged with one already recorded. */
    public void recordAlignment(int position, AlignmentLineKey line) {
        if (position == Integer.MIN_VALUE) {
            return;
        }
        Integer old = i.get(line);
        i.put(line, old == null ? position : line.merge(old, position));
    }
}
