package unnamed;

/**
 * The public side of the local identity as the app shows and shares it: public key, display name
 * and avatar (base64, or null).
 */
public final class PeerRecord {
    public final byte[] publicKey;
    public final String name;
    public final String avatar;

    /** kind is the merged-class tag the callers pass (always 1). */
    public PeerRecord(byte[] publicKey, String name, String avatar, byte kind) {
        this.publicKey = publicKey;
        this.name = name;
        this.avatar = avatar;
    }
}
