package unnamed;

/**
 * Passes each wait event and its system id to the delegate unchanged.
 */
public final class ForwardingListener implements Waiter {
    public final Callbacks2 delegate;

    public ForwardingListener(Callbacks2 callbacks) {
        this.delegate = callbacks;
    }

    @Override
    public final void onEvent(WaitEvent event, int systemId) {
        this.delegate.onEvent(event, systemId);
    }
}
