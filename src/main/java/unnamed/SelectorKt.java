package unnamed;

/** Padding, scaffold insets and the speaker card under the talk controls' and group notices' names. */
public final class SelectorKt {
    private SelectorKt() {
    }

    public static sr1 padding(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end) with $default (mask bits 1 start, 2 top, 4 end take 0; bottom 0). */
    public static sr1 padding(Modifier modifier, float start, float top, float end, int mask) {
        return ComposeLayout.padding(modifier, start, top, end, mask);
    }

    /** Modifier.padding(paddingValues). */
    public static sr1 withScope(Modifier modifier, SizeSpec paddingValues) {
        return SizeKt.padding(modifier, paddingValues);
    }

    /** The idle talk card's text: the seconds as minutes and two-digit seconds (m:ss). */
    public static String formatRemaining(int seconds, Composer composer) {
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The talk controls' speaker card: ListItems.card(modifier, containerColor, contentColor, onClick, column content). */
    public static void Surface(Modifier modifier, long color, long contentColor, ClickHandler onClick, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        ListItems.card(modifier, color, contentColor, onClick, content, composer, changed, defaults);
    }
}
