/*
 * Same remembering as RowLayout, but the slot holds a ComposedLambda built from the arrangement
 * and alignment; rowMeasurePolicy just forwards to remember.
 */
package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment): remembered while both stay equal. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static ComposedLambda rowMeasurePolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return remember(arrangement, verticalAlignment, composer, changed);
    }

    public static ComposedLambda remember(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        // | runs both changed checks every pass; a new value is stored when either reports a
        // change or nothing was stored yet (Composer.EMPTY).
        boolean changedArgs = composer.changed(arrangement) | composer.changed(verticalAlignment);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Composer.EMPTY) {
            policy = new ComposedLambda(arrangement, verticalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (ComposedLambda) policy;
    }
}
