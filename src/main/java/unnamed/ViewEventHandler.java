/*
 * One-argument callback with two modes. Mode 0 hands an accessibility event for the owner's view
 * to that view's parent through requestSendAccessibilityEvent and returns its boolean result. Any
 * other mode re-observes reads for the observed object through the view's snapshot observer, using
 * the owner's observerHandler and a new ObserveRequest, but only when the object's scopes contain
 * the object itself. That mode returns ha3.a.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler implements ChannelAction {
    public final byte mode;
    public final ViewHost owner;

    public ViewEventHandler(ViewHost owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) arg;
                View view = owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                ObservedObject observed = (ObservedObject) arg;
                if (observed.scopes.contains(observed)) {
                    SnapshotObserver snapShot = owner.view.getSnapshotObserver();
                    ViewEventHandler observerFunction = owner.observerHandler;
                    ObserveRequest request = new ObserveRequest(observed, owner, (byte) 2);
                    snapShot.observer.observeReads(observed, observerFunction, request);
                }
                return ha3.a;
            }
        }
    }
}
