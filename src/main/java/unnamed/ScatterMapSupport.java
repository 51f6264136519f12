package unnamed;

/** androidx.collection's ScatterMap constants. */
public final class ScatterMapSupport {
    /** The metadata of an empty table: a sentinel then empty slots. */
    public static final long[] EMPTY_GROUP = {-0x7f7f7f7f7f7f7f01L, -1L};

    private ScatterMapSupport() {
    }
}
