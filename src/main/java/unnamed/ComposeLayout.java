package unnamed;

/** Layout and surface helpers under the talk screen's names. */
public final class ComposeLayout {
    /** The talk column's vertical arrangement (Arrangement.Center, the merged arrangement's kind 3). */
    public static final MiscDispatcher topArrangement = new MiscDispatcher((byte) 3);

    private ComposeLayout() {
    }

    /**
     * Modifier.padding(start, top, end, bottom) with $default as the talk screen calls it (start, top
     * and end given; bottom stays 0): set mask bits (1 start, 2 top, 4 end) take 0 for that side.
     */
    public static sr1 padding(Modifier modifier, float start, float top, float end, int mask) {
        return SizeKt.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    public static sr1 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(paddingValues): the scaffold's insets. */
    public static sr1 scoped(Modifier modifier, SizeSpec paddingValues) {
        return SizeKt.padding(modifier, paddingValues);
    }

    /**
     * The talk status line: a dot of the status colour and the label (while active the dot stands
     * for the live state; the plain renderer does not pulse it).
     */
    public static void statusLabel(String label, long color, long textColor, long background, boolean active, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1902812381);
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), pr1.a, (c, ch) -> {
            Composer row = (Composer) c;
            b7.k(color, 10f, row, 48);
            TextKt.Text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, row, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
