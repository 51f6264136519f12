/*
 * Adapts a CancellableContinuationImpl to the Waiter interface by passing each cancellation
 * registration, segment and index, unchanged to the wrapped continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class ForwardingListener implements Waiter {
    public final CancellableContinuationImpl delegate;

    public ForwardingListener(CancellableContinuationImpl callbacks) {
        this.delegate = callbacks;
    }

    @Override
    public final void invokeOnCancellation(Segment event, int systemId) {
        this.delegate.invokeOnCancellation(event, systemId);
    }
}
