package unnamed;

import org.bouncycastle.crypto.params.KeyParameter;

/** BouncyCastle's KeyParameter under its renamed name. */
public final class q61 extends KeyParameter {
    public q61(byte[] key) {
        super(key);
    }
}
