package unnamed;

/** An identity link was recognised; status is what adding its key would give. */
public final class IdentityScanState implements GroupScanState {
    public final IdentityUri identity;
    public final AddContactResult status;

    public IdentityScanState(IdentityUri identity, AddContactResult status) {
        this.identity = identity;
        this.status = status;
    }
}
