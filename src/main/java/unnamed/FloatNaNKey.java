/*
 * A stateless key type. equals depends only on the argument's type and on calls with fixed NaN
 * arguments, and hashCode folds only fixed values, so every instance returns the same hash.
 */
package unnamed;

public final class FloatNaNKey {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FloatNaNKey && Dp.sameValue(Float.NaN, Float.NaN) && Dp.sameValue(Float.NaN, Float.NaN));
    }

    @Override
    public final int hashCode() {
        // precomputed hashes of the fixed boolean flags and NaN floats
        return (((((((FlagPolicy.Inherit.hashCode() + 1221152) * 31 + 1231) * 31 + 1231) * 31 + 2) * 961 + 2143289344) * 31
                + 2143289344) * 31 + 2143289344) * 31;
    }
}
