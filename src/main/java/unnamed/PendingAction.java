package unnamed;

/** An interaction the ripple has not yet drawn (queued until the node is drawn). */
public final class PendingAction {
    public kb1 interaction;
}
