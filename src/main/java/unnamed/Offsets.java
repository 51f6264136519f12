package unnamed;

/** Offset's static equals and toString over the packed long (Offset.equals-impl / toString-impl). */
public final class Offsets {
    private Offsets() {
    }

    public static boolean packedEquals(long first, long second) {
        return first == second;
    }

    public static String format(long offset) {
        return Offset.toString(offset);
    }
}
