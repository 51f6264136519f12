package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Kind 27: the push-to-talk press (a haptic tick on the view, then onTalkStart). Kind 28: the
 * hint card's "Turn on": starts the service when the permissions are granted, else asks for them.
 * Kind 17: the contact talk controls' press (a haptic tick on the view, then the view model starts talking).
 */
public final class OwnerAction implements Content {
    public final Object first;
    public final Object second;
    public final byte kind;

    public OwnerAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            ((View) first).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            ((ClickHandler) second).invoke();
        } else if (kind == 17) {
            ((View) first).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            ((TalkViewModel) second).startTalking();
        } else {
            ActionHandler handler = (ActionHandler) first;
            boolean granted = Boolean.TRUE.equals(((Getter) second).getValue());
            ((kotlin.jvm.functions.Function0) (granted ? handler.startAction : handler.requestPermissions)).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
