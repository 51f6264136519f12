package unnamed;

import org.bouncycastle.crypto.digests.SHA256Digest;

/** BouncyCastle's SHA256Digest under its renamed name; b is update(in, off, len). */
public final class wi2 extends SHA256Digest {
    public final void b(byte[] in, int off, int len) {
        update(in, off, len);
    }
}
