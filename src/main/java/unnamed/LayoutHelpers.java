package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Layout statics of the group rows: Arrangement.Top, the Box policy, and the active-group dot. */
public final class LayoutHelpers {
    /** Arrangement.Top: children from the top, no space between. */
    public static final Padding topArrangement = new Padding(0f);

    private LayoutHelpers() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxPolicy boxPolicy(Calculator alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** A round dot of the colour and size (dp), as the active group's indicator. */
    public static void drawIndicator(long color, float size, Composer composer, int changed) {
        composer.startReplaceGroup(1416617414);
        Modifier dot = SizeKt.background(SizeKt.size(pr1.a, size), color, ShapeFactory.forWidth(size / 2f));
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), dot, null);
        composer.endReplaceGroup();
    }
}
