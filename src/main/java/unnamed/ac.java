package unnamed;

/**
 * BouncyCastle's HKDFBytesGenerator under its renamed name, with the fields its inlined callers set:
 * a is the hash length, b the bytes generated so far, c the HMac (keyed with the PRK by the caller),
 * d the info and e the current block T(n). d(out) fills out with the expand output.
 */
public final class ac {
    public final int a;
    public int b;
    public final d31 c;
    public byte[] d;
    public byte[] e;

    public ac(wi2 digest) {
        this.c = new d31(digest);
        this.a = digest.getDigestSize();
    }

    public final void d(byte[] out) {
        int len = out.length;
        if (b + len > 255 * a) {
            throw new IllegalArgumentException("HKDF may only be used for 255 * HashLen bytes of output");
        }
        int offset = 0;
        while (offset < len) {
            if (b % a == 0) {
                expandNext();
            }
            int position = b % a;
            int count = Math.min(a - position, len - offset);
            System.arraycopy(e, position, out, offset, count);
            b += count;
            offset += count;
        }
    }

    /** T(n) = HMAC(PRK, T(n-1) | info | n). */
    private void expandNext() {
        int n = b / a + 1;
        if (b != 0) {
            c.update(e, 0, a);
        }
        c.update(d, 0, d.length);
        c.update((byte) n);
        c.doFinal(e, 0);
    }
}
