package unnamed;

/** Equality of packed inline-class values (Color, Offset...): the same bits. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean sameBits(long a, long b) {
        return a == b;
    }
}
