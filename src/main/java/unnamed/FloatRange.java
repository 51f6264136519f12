/*
 * Float range that starts at zero; emptiness, equality and hashing treat every empty range as one
 * and the same value.
 */
package unnamed;

/**
 * A closed range of float values from 0.0 to an end value.
 */
public final class FloatRange {
    public final float endInclusive;

    public FloatRange(float f) {
        endInclusive = f;
    }

    public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final Comparable getEndInclusive() {
        return Float.valueOf(endInclusive);
    }

    /**
     * Empty when the end is negative or NaN, because both make 0.0 <= end false.
     */
    public final boolean isEmpty() {
        return !(0.0f <= endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Example: ends -1 and -5 are both empty and so equal; non-empty ranges must have
            // exactly equal ends.
            return isEmpty() && ((FloatRange) other).isEmpty() || endInclusive == ((FloatRange) other).endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : Float.hashCode(endInclusive);
    }

    @Override
    public final String toString() {
        return "0.0.." + endInclusive;
    }
}
