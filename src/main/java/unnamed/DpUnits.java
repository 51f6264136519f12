/*
 * Static Dp helpers: areEqual treats NaN as equal to NaN, and format prints NaN as Dp.Unspecified,
 * else the value followed by .dp.
 */
package unnamed;

/** Dp's equals-impl and toString-impl. */
public final class DpUnits {
    private DpUnits() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
