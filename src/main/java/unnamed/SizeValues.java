package unnamed;

/** Size (a packed long of two float bits) equality. */
public final class SizeValues {
    private SizeValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
