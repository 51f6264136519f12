package unnamed;

/** Color (a packed long) equality. */
public final class ColorValues {
    private ColorValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
