package unnamed;

import kotlin.Unit;

/**
 * A home-list item (LazyItemScope, composer, changed): a row of the home's two action buttons,
 * labelled by ActionButtonContent's home action labels. Kind 1 (above the contacts): "My QR" runs
 * first, "Add contact" runs second; kind 0 (above the groups): "Create group" runs first, "Join
 * group" runs second.
 */
public final class ClickBinder implements ComposableLambda2 {
    public final ClickHandler first;
    public final ClickHandler second;
    public final byte kind;

    public ClickBinder(ClickHandler first, ClickHandler second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ActionButtonContent firstLabel = new ActionButtonContent(kind == 1 ? (byte) 10 : (byte) 9);
        ActionButtonContent secondLabel = new ActionButtonContent(kind == 1 ? (byte) 7 : (byte) 8);
        BoxLayouts.layout(composer, new RowPolicy(new Padding(8f), null), SizeKt.FILL_MAX_WIDTH, (c, ch) -> {
            ResultUtils.TextButton(first, null, true, null, null, null, firstLabel, (Composer) c, 0, 122);
            ResultUtils.TextButton(second, null, true, null, null, null, secondLabel, (Composer) c, 0, 122);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
