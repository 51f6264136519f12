package unnamed;

/** A bare key was recognised (plain base32); status is what adding it would give. */
public final class KeyScanState implements GroupScanState {
    public final String key;
    public final AddContactResult status;

    public KeyScanState(String key, AddContactResult status) {
        this.key = key;
        this.status = status;
    }
}
