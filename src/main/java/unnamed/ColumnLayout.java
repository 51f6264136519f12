/*
 * Remembers a vertical ColumnPolicy in the composer's slot and rebuilds it only when the
 * arrangement or the alignment changes.
 */
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment): remembered while both stay equal. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        // The non-short-circuit | makes both changed calls run, so each argument is compared and
        // recorded even when the first has already changed.
        boolean changedArgs = composer.changed(arrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        // EMPTY marks the first composition, when nothing has been remembered yet.
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new ColumnPolicy(arrangement, horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnPolicy) policy;
    }

    public static ColumnPolicy policy(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
