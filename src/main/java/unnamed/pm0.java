package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Merged static helpers (obfuscated names). S and J are BouncyCastle's Pack.littleEndianToLong and
 * Pack.intToLittleEndian. The Compose members of this merged class are not here.
 */
public final class pm0 {
    private pm0() {
    }

    public static long S(byte[] bs, int off) {
        return Pack.littleEndianToLong(bs, off);
    }

    public static void J(byte[] bs, int n, int off) {
        Pack.intToLittleEndian(n, bs, off);
    }

    /**
     * Switch(checked, modifier, colors, onCheckedChange): a toggle (role Switch) whose click
     * hands !checked to onCheckedChange; its state is in the semantics (ToggleableState On/Off).
     */
    public static void g(Boolean checked, Object modifier, rk1 colors, rv0 onCheckedChange, gx0 composer, int changed) {
        composer.startReplaceGroup(1580463220);
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        boolean on = checked != null && checked;
        ClickHandler toggle = () -> onCheckedChange != null ? onCheckedChange.invoke(!on) : kotlin.Unit.INSTANCE;
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : pr1.a;
        Modifier toggleable = base.then(new ButtonElement((TextStyleSpec) source, null, true, onCheckedChange != null, null,
                AlignmentSpec.Switch, toggle)).then(new ToggleStateElement(on));
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false), toggleable, null);
        composer.endReplaceGroup();
    }
}
