package unnamed;

/** IntSize helpers over the packed long (width high 32 bits, height low). */
public final class PackedPointRounded {
    private PackedPointRounded() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toText(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
