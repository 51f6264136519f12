package unnamed;

/** The autofill tree's bounds storage: two packed longs (left/top, right/bottom) per node. */
public final class SlotStorage {
    public Object data = new long[0];
}
