package unnamed;

/** Dp.equals-impl: two NaN values are the same Dp. */
public final class DimensionCompare {
    private DimensionCompare() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
