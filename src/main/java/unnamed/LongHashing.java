package unnamed;

/** Data-class hash folding of a long: (result + value's hash) * factor. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
