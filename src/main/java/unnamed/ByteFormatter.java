package unnamed;

/**
 * Merged Function1 lambdas that format bytes as lower-case hex. Kind 3 formats group i of the pair
 * fingerprint (bytes 2i and 2i+1 of digest, four hex digits); every other kind formats one Byte as
 * two hex digits.
 */
public final class ByteFormatter implements rv0 {
    public final byte kind;
    public final byte[] digest;

    public ByteFormatter(byte kind) {
        this.kind = kind;
        this.digest = null;
    }

    public ByteFormatter(byte[] digest, byte kind) {
        this.kind = kind;
        this.digest = digest;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 3: {
                int i = ((Number) arg).intValue();
                return String.format("%02x%02x", this.digest[2 * i] & 0xFF, this.digest[2 * i + 1] & 0xFF);
            }
            default:
                return String.format("%02x", ((Number) arg).byteValue() & 0xFF);
        }
    }
}
