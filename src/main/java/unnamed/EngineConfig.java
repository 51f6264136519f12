package unnamed;

import java.util.Arrays;

/**
 * The local identity as IdentityStore loads or creates it: the X25519 key pair, the display name
 * and the optional avatar (base64). wipe() zeroes the private key once the caller is done.
 */
public final class EngineConfig {
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final String displayName;
    public final String avatar;

    public EngineConfig(byte[] publicKey, byte[] privateKey, String displayName, String avatar) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    public final void wipe() {
        Arrays.fill(this.privateKey, (byte) 0);
    }

    /**
     * The Ed25519 signer of group log entries, made from the private key, so a restored identity
     * signs with the same key.
     */
    public final GroupSigner signer() {
        return new GroupSigner(this.privateKey);
    }
}
