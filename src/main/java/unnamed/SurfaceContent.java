package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the home list's empty placeholders (ActionButtonContent kinds 19 and 20): a
 * padded full-width column with the "no contacts" (kind 1) or "no groups" (kind 2) line.
 */
public final class SurfaceContent implements Function2 {
    public final byte kind;

    public SurfaceContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabeledTextComposable line = new LabeledTextComposable(kind == 1 ? (byte) 1 : (byte) 2);
        BoxLayouts.layout(composer, new ti2(true, null, Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f, 12f),
                (c, ch) -> line.invoke(LayoutScope.INSTANCE, c, 0));
        return Unit.INSTANCE;
    }
}
