package unnamed;

/**
 * No identity is stored yet (or it was reset).
 */
public final class NoIdentity implements PeersState {
    public static final NoIdentity INSTANCE = new NoIdentity();

    private NoIdentity() {
    }
}
