package unnamed;

public final class bl2 {
    /** The metadata of a map with no slots: one group holding only the sentinel. */
    public static final long[] a = {0x80808080808080FFL};
    /** A shared empty map. */
    public static final du1 b = new du1(0);

    private bl2() {
    }
}
