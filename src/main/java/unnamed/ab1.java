package unnamed;

/** IntOffset helpers: c(a, b) is a + b. */
public final class ab1 {
    private ab1() {
    }

    public static long c(long a, long b) {
        return IntOffsets.plus(a, b);
    }
}
