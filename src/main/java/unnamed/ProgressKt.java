package unnamed;

/**
 * material3 progress indicators, drawn as boxes: a 4 dp track with the done fraction filled in
 * the primary colour, and a round spinner in the primary colour. mask bits default the colours,
 * stroke width and cap.
 */
public final class ProgressKt {
    private ProgressKt() {
    }

    /** LinearProgressIndicator(progress = { p }): the track filled to the current fraction. */
    public static void determinateProgress(ClickHandler progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        Navigator colors = ThemeAccess.colors(composer);
        long fill = color != 0L ? color : colors.primary;
        long track = trackColor != 0L ? trackColor : FloatWrapper.withAlpha(0.24f, colors.primary);
        float fraction = Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue()));
        Modifier bar = SizeKt.background(SizeKt.height(modifier, 4.0F), track, null);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AppConfig.topStart, false), bar, (c, flags) -> {
            if (fraction > 0f) {
                BoxLayouts.layout((Composer) c, BoxLayouts.measurePolicy(AppConfig.topStart, false),
                        SizeKt.background(SizeKt.fillMaxSize(SizeKt.height(ModifierCompanion.INSTANCE, 4.0F), fraction), fill, null), null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** LinearProgressIndicator(): an indeterminate track. */
    public static void indeterminateLinear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        long fill = color != 0L ? color : ThemeAccess.colors(composer).primary;
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AppConfig.topStart, false),
                SizeKt.background(SizeKt.height(modifier, 4.0F), FloatWrapper.withAlpha(0.5f, fill), null), null);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth): a round spinner of the modifier's size (none given: 40 dp). */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, int strokeCap, float gapSize,
            Composer composer, int changed, int mask) {
        long fill = (mask & 2) != 0 || color == 0L ? ThemeAccess.colors(composer).primary : color;
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AppConfig.topStart, false),
                SizeKt.background((mask & 1) != 0 || modifier == null ? SizeKt.size(pr1.a, 40f) : modifier,
                        FloatWrapper.withAlpha(0.5f, fill), ShapeFactory.forWidth(50f)), null);
    }
}
