/*
 * Forwards a to RowLayout.policy unchanged, so it returns the same remembered RowPolicy.
 */
package unnamed;

/** rowMeasurePolicy under the detail screens' name. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy a(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowLayout.policy(arrangement, verticalAlignment, composer, changed);
    }
}
