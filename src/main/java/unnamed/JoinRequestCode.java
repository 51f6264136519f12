package unnamed;

/**
 * A join request entered by hand (SuspendTask2 kind 2 hands it to GroupManager.addJoinRequest with
 * the requester's name): key is the group id, proof and salt the requester's identity and signing
 * keys, in addJoinRequest's order. Not GroupManager's stored JoinRequest, whose key is the requester's.
 */
public final class JoinRequestCode {
    public final byte[] key;
    public final byte[] proof;
    public final byte[] salt;

    public JoinRequestCode(byte[] key, byte[] proof, byte[] salt) {
        this.key = key;
        this.proof = proof;
        this.salt = salt;
    }
}
