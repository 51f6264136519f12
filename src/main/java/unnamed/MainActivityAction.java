package unnamed;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import com.valleto.p2p.MainActivity;
import com.valleto.p2p.service.WalkieService;

import kotlin.Unit;

/**
 * R8-merged Function0 lambdas of MainActivity, kind picks the body:
 * 0 starts WalkieService as a deliberate start (it saves the enabled flag and asks for the
 * microphone type); 1 stops it through its stop action; 2 creates the activity's KeyHandler, whose
 * configured key is the repository's push-to-talk key, whose holds are posted on the activity's
 * main handler and whose short volume presses step the volume.
 */
public final class MainActivityAction implements ClickHandler {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startForegroundService(new Intent(activity, WalkieService.class)
                        .putExtra("com.valleto.p2p.extra.FOREGROUND", true));
                return Unit.INSTANCE;
            case 1:
                activity.startService(new Intent(activity, WalkieService.class).setAction("com.valleto.p2p.action.STOP"));
                return Unit.INSTANCE;
            default:
                return new KeyHandler(
                        () -> activity.getAppContainer().pttKeyCodeState.getValue(),
                        (delayMillis, action) -> {
                            PostedAction posted = new PostedAction((ClickHandler) () -> {
                                action.run();
                                return Unit.INSTANCE;
                            }, (byte) 0);
                            ((Handler) activity.mainHandler.getValue()).postDelayed(posted, delayMillis);
                            return new HoldTask(activity, posted);
                        },
                        (ChannelAction) delta -> {
                            AudioManager audio = activity.getSystemService(AudioManager.class);
                            if (audio != null) {
                                int direction = ((Integer) delta) > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER;
                                audio.adjustSuggestedStreamVolume(direction, AudioManager.USE_DEFAULT_STREAM_TYPE,
                                        AudioManager.FLAG_SHOW_UI);
                            }
                            return Unit.INSTANCE;
                        });
        }
    }
}
