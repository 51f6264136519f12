package unnamed;

/**
 * Merged composable statics: sizedBox is an empty Box(modifier.size(amount)); avatar, indicator,
 * sectionHeader and DEFAULT_ARRANGEMENT (Arrangement.Top) are the app's list pieces.
 */
public final class ButtonHelper {
    public static final Padding DEFAULT_ARRANGEMENT = b7.g;
    private ButtonHelper() {
    }

    /** An empty box of amount (dp) by amount, after the modifier (none: Modifier). */
    public static void sizedBox(float amount, UiModifier modifier, UiComposer composer, int changed) {
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, false),
                SizeKt.size(modifier != null ? modifier : pr1.a, amount), null);
    }

    /** The app's avatar (b7.q): name, picture data, size (dp) and colours. */
    public static void avatar(String name, String image, float size, long background, long foreground, r20 color, long dotColor,
            Composer composer, int changed, int defaults) {
        b7.q(name, image, size, background, foreground, color, dotColor, composer, changed, defaults);
    }

    /** The speaking indicator (b7.k): a dot of the colour and size (dp). */
    public static void indicator(long color, float size, Composer composer, int changed) {
        b7.k(color, size, composer, changed);
    }

    /** A section title row (ListItems.sectionHeader): the title, its count and an optional action. */
    public static void sectionHeader(String title, int count, kotlin.jvm.functions.Function2 action, Composer composer, int changed, int defaults) {
        ListItems.sectionHeader(title, count, action, composer, changed, defaults);
    }
}
