/*
 * Draws a small label: a Surface in the container colour, with the content inside a layout padded
 * 4 dp at the sides, centred vertically and wrapped in a replace group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Badge(modifier, containerColor, contentColor, content): a small rounded label. */
public final class Badges {
    private Badges() {
    }

    public static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(1133484502);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // A colour of 0 counts as unspecified, so the container falls back to the theme's error
        // colour and the content to onError.
        long background = containerColor != 0L ? containerColor : theme.colorScheme.error;
        long foreground = contentColor != 0L ? contentColor : theme.colorScheme.onError;
        Function2 row = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(false, null, Bias.CenterVertically), SizeKt.padding(pr1.a, 4.0f, 0.0f),
                    (c2, ch2) -> content.invoke(LayoutScope.INSTANCE, c2, 0));
            return Unit.INSTANCE;
        };
        SurfaceKt.Surface(modifier, background, foreground, ShapeFactory.forWidth(8.0f), row, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
