package unnamed;

/**
 * An identity is loaded; record is its public side.
 */
public final class IdentityState implements PeersState {
    public final PeerRecord record;

    public IdentityState(PeerRecord record) {
        this.record = record;
    }
}
