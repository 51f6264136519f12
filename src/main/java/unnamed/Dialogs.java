/*
 * Builds alert dialogs as composable content. confirmDialog wraps a text and two labelled buttons
 * in lambdas and hands them to alert. alert lays out the two optional slots over a row of buttons
 * inside a Surface. Each slot is a lambda invoked with the current composer. Null slots are
 * skipped, except confirmButton, which is invoked unconditionally and so must not be null.
 */
package unnamed;

/**
 * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, first slot,
 * second slot, shape, colours, properties) shown where it is composed (as the other dialogs of
 * this host): a surface with the two slots (icon or title, then title or text) over the dismiss
 * and confirm buttons.
 */
public class Dialogs {
    protected Dialogs() {
    }

    /** A dialog with the text, a save button (onConfirm) and a cancel button (onDismiss, also on dismiss). */
    public static void confirmDialog(String text, ClickHandler onConfirm, ClickHandler onDismiss, Composer composer, int changed) {
        kotlin.jvm.functions.Function2 confirm = (c, ch) -> {
            // Each button lambda casts its first argument to Composer and ignores the second, so
            // the lambda must be invoked with a composer.
            ResultUtils.button(onConfirm, null, true, null, null, null, new LabelContent(com.valleto.p2p.R.string.action_save, (byte) 2),
                    (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 dismiss = (c, ch) -> {
            ResultUtils.button(onDismiss, null, true, null, null, null, new LabelContent(com.valleto.p2p.R.string.action_cancel, (byte) 2),
                    (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            // The last mask flags every argument but the text to take its default value.
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        // The body goes in the second slot and the first slot is null, so the dialog shows only
        // the text over the buttons. The zero container colour falls back to the theme surface.
        alert(onDismiss, confirm, null, dismiss, null, body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    public static void alert(kotlin.jvm.functions.Function0 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object firstSlot, Object secondSlot, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        // The replace group brackets everything alert emits and is closed by the matching
        // endReplaceGroup at the end.
        composer.startReplaceGroup(-2081346864);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // Children are emitted in order: first slot, second slot, then the button row. Within the
        // row, dismissButton comes before confirmButton, so that is the order they appear in.
        kotlin.jvm.functions.Function2 column = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(true, new Padding(16f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 24f),
                    (c2, ch2) -> {
                        Composer cc = (Composer) c2;
                        if (firstSlot != null) {
                            ((kotlin.jvm.functions.Function2) firstSlot).invoke(cc, 0);
                        }
                        if (secondSlot != null) {
                            ((kotlin.jvm.functions.Function2) secondSlot).invoke(cc, 0);
                        }
                        BoxLayouts.layout(cc, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c3, ch3) -> {
                            if (dismissButton != null) {
                                ((kotlin.jvm.functions.Function2) dismissButton).invoke(c3, 0);
                            }
                            ((kotlin.jvm.functions.Function2) confirmButton).invoke(c3, 0);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        // A containerColor of 0 counts as unset and takes the theme's surface colour.
        long color = containerColor != 0L ? containerColor : theme.colorScheme.surface;
        // A null modifier falls back to full width with 16 of padding, and a null shape falls back
        // to ShapeFactory.forWidth(28f).
        SurfaceKt.Surface(modifier != null ? modifier : SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f), color, 0L,
                shape != null ? shape : ShapeFactory.forWidth(28f), column, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
