/*
 * Builds a column measure policy from an arrangement and an alignment.
 */
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the settings panel's name. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static ComposeBlock columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        // The true flag builds a column; topAppBar passes false to ti2 for its row.
        return new ti2(true, verticalArrangement, horizontalAlignment);
    }
}
