package unnamed;

/** R8-merged statics: material3 Scaffold and Throwable.addSuppressed. */
public final class SectionKt {
    private SectionKt() {
    }

    /** Throwable.addSuppressed (kotlin.ExceptionsKt), skipping the throwable itself. */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content): the bars and the content in a
     * column over the container colour (the theme's background when 0); the top bar takes its
     * height, the bottom bar its own at the end, the content the rest. The content's padding values
     * are zero because the column already keeps it clear of the bars.
     */
    public static void show(Modifier modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar,
            kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1219521777);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        long background = containerColor != 0L ? containerColor : theme.colorScheme.background;
        long onColor = contentColor != 0L ? contentColor : theme.colorScheme.onSurface;
        Modifier base = SizeKt.background(SizeKt.FILL_MAX_SIZE.then(modifier != null ? modifier : pr1.a), background, null);
        composer.startProviders(new StateSpec[] {TextKt.LocalContentColor.provides(new FloatWrapper(onColor))});
        BoxLayouts.layout(composer, new ColumnPolicy(UiHelpers.COLUMN_ARRANGEMENT, AppConfig.COLUMN_ALIGNMENT), base, (c, changedArg) -> {
            Composer inner = (Composer) c;
            if (topBar != null) {
                topBar.invoke(inner, 0);
            }
            BoxLayouts.layout(inner, BoxLayouts.measurePolicy(Calculator.TopStart, true), SizeKt.FILL_MAX_WIDTH.then(new WeightModifier(1f, true)),
                    (c2, changed2) -> {
                        content.invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), c2, 0);
                        return kotlin.Unit.INSTANCE;
                    });
            if (bottomBar != null) {
                bottomBar.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        if (floatingActionButton != null) {
            floatingActionButton.invoke(composer, 0);
        }
        if (snackbarHost != null) {
            snackbarHost.invoke(composer, 0);
        }
        composer.endProviders();
        composer.endReplaceGroup();
    }
}
