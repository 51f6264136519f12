package unnamed;

import kotlin.Unit;

/** A settings row with a switch: the label (taking the width) and the switch, named by the label. */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void switchRow(String label, boolean checked, boolean disabled, ChannelAction onCheckedChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1261407329);
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), pr1.a, (c, ch) -> {
            Composer row = (Composer) c;
            TextKt.Text(label, new PaddingSpec(1f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, row, 0, 0, 131070);
            pm0.g(Boolean.valueOf(checked), SemanticsModifiers.semantics(pr1.a, false, new t4(label, (byte) 3)), null,
                    disabled ? null : onCheckedChange, (gx0) row, 0);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
