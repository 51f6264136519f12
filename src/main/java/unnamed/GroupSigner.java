package unnamed;

import java.util.Arrays;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * Signs group log entries with an Ed25519 key made from a 32-byte seed; key is the raw 32-byte
 * public key that members are listed under. invoke(byte[]) returns the 64-byte signature.
 */
public final class GroupSigner implements Callback {
    public final byte[] key;
    // The seed is the RFC 8032 private key. Ed25519 here is BouncyCastle's (as io1 uses it): the
    // JCA KeyPairGenerator offered first (Conscrypt's under Robolectric) refuses a seeded init.
    private byte[] privateKey;

    public GroupSigner(byte[] seed) {
        this.privateKey = Arrays.copyOf(seed, 32);
        this.key = new byte[32];
        Ed25519.generatePublicKey(privateKey, 0, key, 0);
    }

    @Override
    public final Object invoke(Object message) {
        byte[] current = privateKey;
        if (current == null) {
            throw new IllegalStateException("signer wiped");
        }
        byte[] body = (byte[]) message;
        byte[] signature = new byte[64];
        Ed25519.sign(current, 0, body, 0, body.length, signature, 0);
        return signature;
    }

    /** Drops the private key; later signing fails. */
    public final void wipe() {
        byte[] current = privateKey;
        privateKey = null;
        if (current != null) {
            Arrays.fill(current, (byte) 0);
        }
    }
}
