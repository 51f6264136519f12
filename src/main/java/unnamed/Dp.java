package unnamed;

/** androidx.compose.ui.unit.Dp (boxed): a length in density-independent pixels. */
public final class Dp implements Comparable<Dp> {
    public static final float Hairline = 0f;
    public static final float Unspecified = Float.NaN;

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Dp equality of the unboxed values (NaN equals NaN, as Float.compare does). */
    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(value, ((Dp) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** Dp.equals-impl0 under its short name (sameValue). */
    public static boolean b(float a, float b) {
        return sameValue(a, b);
    }
}
