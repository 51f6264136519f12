package unnamed;

/** R8-merged statics of foundation's Box: a is Box(modifier) with no content, c the box measure policy. */
public final class zn {
    private zn() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.TopStart, false), modifier, null);
    }

    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static mp1 c(Calculator alignment, boolean propagateMinConstraints) {
        return (mp1) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
