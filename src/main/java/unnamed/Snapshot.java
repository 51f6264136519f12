package unnamed;

/**
 * The applier as the recorded operations see it: place and attach are insertTopDown and
 * insertBottomUp, m applies an update block to the current node.
 */
public abstract class Snapshot implements Applier {
    public final void place(int index, Object instance) {
        insertTopDown(index, instance);
    }

    public final void attach(int index, Object instance) {
        insertBottomUp(index, instance);
    }

    public final void m(UpdateBlock block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
