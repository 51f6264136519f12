/*
 * Subclass of PredictiveBackHandler that only passes a back dispatcher and priority to its
 * superclass constructor.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCallback extends PredictiveBackHandler {
	
	public BackDispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
		super(dispatcher, priority);
	}
	
}
