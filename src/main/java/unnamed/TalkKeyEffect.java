package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.Unit;

/**
 * A talk screen's push-to-talk key (kind 5, a group's or a contact's): while the screen is shown, the activity's
 * push-to-talk listener starts the talk on a key hold (when talking is allowed, with a haptic tick
 * on the view) and ends it on release; leaving the screen takes the listener away again.
 */
public final class TalkKeyEffect implements ChannelAction {
    final WalkieRepository repository;
    final byte[] groupId;
    final View view;
    final Getter talkEnabled;
    final Getter talkStart;
    final Getter talkEnd;
    final byte kind;

    public TalkKeyEffect(WalkieRepository repository, byte[] groupId, View view, Getter talkEnabled, Getter talkStart, Getter talkEnd,
            byte kind) {
        this.repository = repository;
        this.groupId = groupId;
        this.view = view;
        this.talkEnabled = talkEnabled;
        this.talkStart = talkStart;
        this.talkEnd = talkEnd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableScope) {
        ChannelAction listener = new ChannelAction() {
            @Override
            public Object invoke(Object pressed) {
                if ((Boolean) pressed) {
                    if ((Boolean) talkEnabled.getValue()) {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        ((ClickHandler) talkStart.getValue()).invoke();
                    }
                } else {
                    ((ClickHandler) talkEnd.getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
        };
        ActionLauncher.pttListener = listener;
        return (yh0) () -> {
            if (ActionLauncher.pttListener == listener) {
                ActionLauncher.pttListener = null;
            }
        };
    }
}
