package unnamed;

/** A join request waiting for an owner or admin: the requester's identity key, signing key and name. */
public final class JoinRequest {
    public final byte[] key;
    public final byte[] edKey;
    public final String name;
    public final long receivedAt;

    public JoinRequest(byte[] key, byte[] edKey, String name, long receivedAt) {
        this.key = key;
        this.edKey = edKey;
        this.name = name;
        this.receivedAt = receivedAt;
    }
}
