package unnamed;

/** Colour (packed long) comparisons. */
public final class CornerUtils {
    private CornerUtils() {
    }

    /** Color equality: the same packed value. */
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
