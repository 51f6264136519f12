package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Merged static helpers (obfuscated names). S and J are BouncyCastle's Pack.littleEndianToLong and
 * Pack.intToLittleEndian. The Compose members of this merged class are not here.
 */
public final class pm0 {
    private pm0() {
    }

    /** LazyListScope as the list builders see it: item(key, content) adds one item (content: (LazyItemScope, composer, changed)). */
    public static final class Items extends ListScope {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, ..., content): the items the builder adds, in a column with the arrangement's
     * spacing (every item composed; keyed items keep their state when the list changes).
     */
    public static void e(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object beyondBounds, kotlin.jvm.functions.Function1 content,
            gx0 composer, int changed) {
        composer.startReplaceGroup(-740714857);
        Items items = new Items();
        content.invoke(items);
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            Composer cc = (Composer) c;
            for (int i = 0; i < items.contents.size(); i++) {
                Object key = items.keys.get(i);
                cc.startMovableGroup(-1158196476, key != null ? key : Integer.valueOf(i));
                items.contents.get(i).invoke(LayoutScope.INSTANCE, cc, 0);
                cc.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        };
        Object arrangement = verticalArrangement != null ? verticalArrangement : new Padding(0f);
        BoxLayouts.layout(composer, new ti2(true, arrangement, horizontalAlignment != null ? horizontalAlignment : Bias.Start),
                modifier != null ? modifier : pr1.a, body);
        composer.endReplaceGroup();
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
