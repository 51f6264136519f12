package unnamed;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

/** BouncyCastle's X25519PrivateKeyParameters under its renamed name; B holds the 32 key bytes. */
public final class ql0 {
    public final byte[] B;

    public ql0(byte[] key) {
        this.B = new X25519PrivateKeyParameters(key).getEncoded();
    }
}
