package unnamed;

import com.valleto.p2p.R;

/** Layout statics of the dialogs: Arrangement.Start/Top, padding, the byte-code row and the name button's label. */
public final class Layouts {
    /** Arrangement.Start (a row) and Arrangement.Top (a column). */
    public static final Object horizontalStart = UiHelpers.ROW_ARRANGEMENT;
    public static final Object verticalTop = UiHelpers.COLUMN_ARRANGEMENT;
    public static ComposableLambda nameFieldButtonContent;

    private Layouts() {
    }

    /** columnMeasurePolicy under the detail screens' name. */
    public static ColumnPolicy a(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.policy(arrangement, horizontalAlignment, composer, changed);
    }

    /** Modifier.padding(horizontal, vertical); mask bit 0 defaults horizontal to 0. */
    public static sr1 paddingOf(Modifier modifier, float horizontal, float vertical, int mask) {
        return SizeKt.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, vertical);
    }

    /** A clickable row with the text and the bytes in hex under it. */
    public static void byteContent(String text, byte[] bytes, ClickHandler onClick, Composer composer, int changed) {
        Modifier row = ResultUtils.clickable(SizeKt.FILL_MAX_WIDTH, true, null, null, onClick, 6);
        ColumnPolicy policy = ColumnLayout.policy(verticalTop, AppConfig.start, composer, 0);
        BoxLayouts.layout(composer, policy, row, (c, flags) -> {
            Composer inner = (Composer) c;
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            TextKt.Text(InteropUtils.bytesToHex(bytes), null, ThemeAccess.colors(inner).onSurfaceVariant, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ThemeAccess.typography(inner).bodySmall, inner, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        });
    }
}
