package unnamed;

/** Color.equals-impl on packed values. */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
