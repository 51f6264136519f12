package unnamed;

/** R8-merged statics: a is material3 IconButton, z the chevron icon of list rows. */
public final class fk0 {
    private static IconVector chevron;

    private fk0() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): a 48 dp clickable box, content centred. */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1142543040);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        Modifier box = ResultUtils.clickable(SizeKt.size(modifier != null ? modifier : pr1.a, 48f), enabled, null, AlignmentSpec.Button, onClick, 0);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), box, (kotlin.jvm.functions.Function2) content);
        composer.endReplaceGroup();
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight, built once. */
    public static IconVector z() {
        if (chevron == null) {
            chevron = AlertDialogKt.outlineIcon("AutoMirrored.Filled.KeyboardArrowRight", 8.59f, 16.59f, 13.17f, 12f, 8.59f, 7.41f, 10f, 6f,
                    16f, 12f, 10f, 18f);
        }
        return chevron;
    }
}
