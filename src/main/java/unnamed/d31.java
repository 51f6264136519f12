package unnamed;

import org.bouncycastle.crypto.macs.HMac;

/**
 * BouncyCastle's HMac under its renamed name: a is its digest (HMac.update feeds it directly), a(out)
 * is doFinal(out, 0) and b(key) is init(key).
 */
public final class d31 extends HMac {
    public final wi2 a;

    public d31(wi2 digest) {
        super(digest);
        this.a = digest;
    }

    public final int a(byte[] out) {
        return doFinal(out, 0);
    }

    public final void b(q61 key) {
        init(key);
    }
}
