package unnamed;

import kotlin.jvm.functions.Function2;

/** R8-merged material statics: d is IconButton (a clickable box, role Button, its content centred). */
public final class u4 {
    private u4() {
    }

    public static void d(pv0 onClick, sr1 modifier, bh0 colors, g50 content, gx0 composer, int changed) {
        composer.startReplaceGroup(-1142959010);
        Modifier clickable = ResultUtils.buttonModifier(onClick, modifier, true, composer);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false), clickable, (Function2) content);
        composer.endReplaceGroup();
    }
}
