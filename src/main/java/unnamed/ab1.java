package unnamed;

/** IntOffset (boxed: a is the packed x and y) and its helpers: c(a, b) is a + b. */
public final class ab1 {
    public final long a;

    public ab1(long a) {
        this.a = a;
    }

    public static long c(long a, long b) {
        return IntOffsets.plus(a, b);
    }
}
