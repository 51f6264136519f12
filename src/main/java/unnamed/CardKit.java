package unnamed;

/**
 * material3 Card / OutlinedCard(modifier, shape, containerColor, contentColor, elevation,
 * pressedElevation, border, content): a surface of the container colour in the shape, its content
 * in a column (the border is drawn by the plain renderer as nothing).
 */
public final class CardKit {
    private CardKit() {
    }

    public static void card(Modifier modifier, Object shape, long containerColor, long contentColor, float elevation, float pressedElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1393113743);
        kotlin.jvm.functions.Function2 column = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(true, null, Bias.Start), pr1.a,
                    (c2, ch2) -> ((kotlin.jvm.functions.Function3) content).invoke(LayoutScope.INSTANCE, c2, 0));
            return kotlin.Unit.INSTANCE;
        };
        SurfaceKt.Surface(modifier, containerColor, contentColor, shape, column, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
