/*
 * Passes an OnBackInvokedDispatcher and a priority straight to PredictiveBackHandler and adds
 * nothing else.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends PredictiveBackHandler {
    public PredictiveBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        super(onBackInvokedDispatcher, priority);
    }
}
