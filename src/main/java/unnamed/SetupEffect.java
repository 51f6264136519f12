package unnamed;

import kotlin.Unit;

/**
 * The home list's first item while the permissions are not granted (LazyItemScope, composer,
 * changed): a card with the permission handler's two actions, "Grant permissions" (its request) and
 * "Open settings" (the app's settings page). Kind 0 is the only one built.
 */
public final class SetupEffect implements ComposableLambda2 {
    public final ActionHandler handler;
    public final byte kind;

    public SetupEffect(ActionHandler handler, byte kind) {
        this.handler = handler;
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
        ClickHandler request = (ClickHandler) handler.requestPermissions;
        ClickHandler settings = (ClickHandler) handler.openSettings;
        ListItems.card(null, 0L, 0L, null, (s, c, ch) -> {
            ResultUtils.button(request, null, true, null, null, null, new ActionButtonContent((byte) 12), (Composer) c, 0, 122);
            ResultUtils.TextButton(settings, null, true, null, null, null, new ActionButtonContent((byte) 11), (Composer) c, 0, 122);
            return Unit.INSTANCE;
        }, composer, 0, 15);
        return Unit.INSTANCE;
    }
}
