package unnamed;

/** IntOffset helpers over the packed long (x high 32 bits, y low). */
public final class PackedPointInt {
    private PackedPointInt() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toText(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
