package unnamed;

import android.content.Context;

/**
 * The settings screen's push-to-talk key capture (a DisposableEffect keyed on the capture panel):
 * while the panel is open, the next assignable key press becomes the push-to-talk key and closes
 * the panel; the pressed key is swallowed. Closing the panel or leaving the screen ends the capture.
 */
public final class AppState implements ChannelAction {
    final ActionCallback panelOpen;
    final WalkieRepository repository;
    final Context context;

    public AppState(ActionCallback panelOpen, WalkieRepository repository, Context context) {
        this.panelOpen = panelOpen;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public Object invoke(Object disposableScope) {
        if (!(Boolean) panelOpen.getValue()) {
            return (yh0) () -> {
            };
        }
        ChannelAction capture = new ChannelAction() {
            @Override
            public Object invoke(Object keyCode) {
                repository.setPttKeyCode((Integer) keyCode);
                panelOpen.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            }
        };
        ActionLauncher.keyCaptureListener = capture;
        return (yh0) () -> {
            if (ActionLauncher.keyCaptureListener == capture) {
                ActionLauncher.keyCaptureListener = null;
            }
        };
    }
}
