package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, containerColor,
 * tonalElevation, content): while expanded, a surface with the items in a column, shown where it is
 * composed (this host has no popup windows); and DropdownMenuItem(text, onClick).
 */
public final class Menus {
    private Menus() {
    }

    public static void dropdown(boolean expanded, ClickHandler onDismiss, Modifier modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1512853713);
        if (expanded) {
            ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
            Function2 column = (c, ch) -> {
                BoxLayouts.layout((Composer) c, new ColumnPolicy(new Padding(0f), Bias.Start), SizeKt.padding(pr1.a, 0f, 8f),
                        (c2, ch2) -> content.invoke(LayoutScope.INSTANCE, c2, 0));
                return Unit.INSTANCE;
            };
            SurfaceKt.Surface(modifier, containerColor != 0L ? containerColor : theme.colorScheme.surface, 0L, ShapeFactory.forWidth(4f), column,
                    composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** DropdownMenuItem(text, onClick): a clickable row with the text. */
    public static void item(String text, ClickHandler onClick, Composer composer) {
        composer.startReplaceGroup(1826340448);
        Modifier row = SizeKt.padding(ResultUtils.clickable(SizeKt.FILL_MAX_WIDTH, true, null, null, onClick, 6), 12f, 10f);
        TextKt.Text(text, row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.endReplaceGroup();
    }
}
