/*
 * Draws one text button whose label and click behaviour are picked by kind, and remembers the
 * click handler across recompositions. invoke maps kind to a string resource and a
 * StateSetterLambda code, builds or reuses the handler, then passes it with the resolved text to
 * buttonImpl. Kinds 8 and 9 use code 3, kinds 11 and 13 use their own number, and any other kind
 * gets Cancel with code 10.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The group screen's small buttons over one state: 8 and 9 "Cancel" (clear the selected member),
 * 10 and 12 "Cancel" (close the dialog), 11 "Close" (close the notice), 13 "New channel" (open
 * the create-channel dialog).
 */
public final class ChannelLambda implements Function2 {
    public final ActionCallback state;
    public final byte kind;

    public ChannelLambda(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 is 2, nothing this lambda reads has changed, so the button is not drawn
        // again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label;
        byte setter;
        switch (this.kind) {
            case 8:
            case 9:
                label = R.string.action_cancel;
                setter = 3;
                break;
            case 11:
                label = R.string.action_close;
                setter = 11;
                break;
            case 13:
                label = R.string.group_channel_create;
                setter = 13;
                break;
            default:
                label = R.string.action_cancel;
                setter = 10;
                break;
        }
        Object click = composer.rememberedValue();
        // The handler is rebuilt only when state changed or nothing has been remembered yet, so a
        // click always targets the current state.
        if (composer.changed(this.state) || click == Composer.EMPTY) {
            click = new StateSetterLambda(this.state, setter);
            composer.updateRememberedValue(click);
        }
        String text = Strings.stringResource(label, composer);
        ResultUtils.buttonImpl((ClickHandler) click, null, true, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, -1434547367);
        return Unit.INSTANCE;
    }
}
