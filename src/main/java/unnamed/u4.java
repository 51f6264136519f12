package unnamed;

import kotlin.jvm.functions.Function2;

/** R8-merged material statics: d is IconButton (a clickable box, role Button, its content centred). */
public final class u4 {
    private u4() {
    }

    public static void d(pv0 onClick, sr1 modifier, bh0 colors, g50 content, gx0 composer, int changed) {
        composer.startReplaceGroup(-1142959010);
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        Modifier clickable = (modifier != null ? modifier : pr1.a).then(new ButtonElement((TextStyleSpec) source, null, true, true, null,
                AlignmentSpec.Button, onClick::invoke));
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false), clickable, (Function2) content);
        composer.endReplaceGroup();
    }
}
