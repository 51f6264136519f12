package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The back input over the platform's OnBackInvokedDispatcher (also named mz1): while enabled, a
 * callback is registered at the given priority, and a back gesture runs onBackInvoked.
 */
public class PredictiveBackHandler {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback = this::onBackInvoked;
    public boolean registered;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    /** Registers the callback while there are enabled back callbacks, and unregisters it after. */
    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }

    public void onBackInvoked() {
    }
}
