/*
 * Builds the column measure policy through the composer's remembered slot, making a new
 * MeasureBlock only when the arrangement or alignment changed or nothing was remembered yet.
 */
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment): remembered while both stay equal. */
public final class MeasureKt {
    private MeasureKt() {
    }

    public static MeasureBlock columnPolicy(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        // Bitwise | rather than || makes both changed calls run every time.
        boolean changedArgs = composer.changed(arrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new MeasureBlock(arrangement, horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (MeasureBlock) policy;
    }
}
