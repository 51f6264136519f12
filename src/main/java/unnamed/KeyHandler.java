package unnamed;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;

/**
 * Push-to-talk key state of the activity: the configured key, the key held down, whether its hold
 * started push-to-talk, the pending hold and a key swallowed after a capture; volumeStep gets +1
 * or -1 for a short volume key press, scheduler posts the hold action.
 */
public final class KeyHandler {
    public final Supplier configuredKey;
    public final Scheduler scheduler;
    public final Function1 volumeStep;
    public int suppressedKey;
    public int heldKey;
    public boolean pttActive;
    public HoldTask pendingHold;

    public KeyHandler(Supplier configuredKey, Scheduler scheduler, Function1 volumeStep) {
        this.configuredKey = configuredKey;
        this.scheduler = scheduler;
        this.volumeStep = volumeStep;
    }

    /** Posts action after delayMillis; the returned HoldTask lets it be removed. */
    public interface Scheduler {
        Object schedule(long delayMillis, Runnable action);
    }

    /** Forgets the held key and the pending hold; a running push-to-talk is ended. */
    public final void reset() {
        HoldTask hold = this.pendingHold;
        if (hold != null) {
            android.os.Handler handler = (android.os.Handler) ((com.valleto.p2p.MainActivity) hold.owner).mainHandler.getValue();
            handler.removeCallbacks((Runnable) hold.action);
        }
        this.pendingHold = null;
        boolean wasActive = this.pttActive;
        this.pttActive = false;
        this.heldKey = 0;
        this.suppressedKey = 0;
        if (wasActive) {
            ChannelAction listener = ActionLauncher.pttListener;
            if (listener != null) {
                listener.invoke(Boolean.FALSE);
            }
        }
    }
}
