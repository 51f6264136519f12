package unnamed;

/**
 * The stored identity could not be read.
 */
public final class IdentityFailure implements PeersState {
    public static final IdentityFailure INSTANCE = new IdentityFailure();

    private IdentityFailure() {
    }
}
