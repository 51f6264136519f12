/*
 * Returns a new ti2 on each call, built from true and both arguments; composer and changed are not
 * used.
 */
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under its short name. */
public final class c30 {
    private c30() {
    }

    public static e30 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ti2(true, verticalArrangement, horizontalAlignment);
    }
}
