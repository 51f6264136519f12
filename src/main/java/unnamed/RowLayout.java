/*
 * rowMeasurePolicy reuses the RowPolicy remembered in the composer's current slot and builds a new
 * one only when an argument changed or the slot is empty; policy is an alias.
 */
package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment): remembered while both stay equal. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        // The non-short-circuit | calls composer.changed on both arguments every pass, even when
        // the first already reports a change.
        boolean changedArgs = composer.changed(arrangement) | composer.changed(verticalAlignment);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new RowPolicy(arrangement, verticalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (RowPolicy) policy;
    }

    public static RowPolicy policy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
