package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.NamedParameterSpec;
import java.util.Arrays;

/**
 * Signs group log entries with an Ed25519 key made from a 32-byte seed; key is the raw 32-byte
 * public key that members are listed under. invoke(byte[]) returns the 64-byte signature.
 */
public final class GroupSigner implements Callback {
    public final byte[] key;
    private PrivateKey privateKey;

    public GroupSigner(byte[] seed) {
        try {
            byte[] seedCopy = Arrays.copyOf(seed, 32);
            // The generator draws its private scalar seed from this source, so the key pair is a
            // function of the seed alone.
            SecureRandom fixed = new SecureRandom() {
                @Override
                public void nextBytes(byte[] bytes) {
                    System.arraycopy(seedCopy, 0, bytes, 0, Math.min(bytes.length, seedCopy.length));
                }
            };
            KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519");
            generator.initialize(NamedParameterSpec.ED25519, fixed);
            KeyPair pair = generator.generateKeyPair();
            Arrays.fill(seedCopy, (byte) 0);
            byte[] encoded = pair.getPublic().getEncoded();
            this.key = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
            this.privateKey = pair.getPrivate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke(Object message) {
        PrivateKey current = privateKey;
        if (current == null) {
            throw new IllegalStateException("signer wiped");
        }
        try {
            Signature signature = Signature.getInstance("Ed25519");
            signature.initSign(current);
            signature.update((byte[]) message);
            return signature.sign();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the private key; later signing fails. */
    public final void wipe() {
        privateKey = null;
    }
}
