package unnamed;

/**
 * Reads bits from a byte array, most significant bit of each byte first.
 */
public final class BitReader {
    public final byte[] bytes;
    public int position;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    // Reads numBits bits (callers check remaining() first) and returns them as the low bits of an int.
    public final int readBits(int numBits) {
        int result = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (this.bytes[this.position >> 3] >> (7 - (this.position & 7))) & 1;
            result = (result << 1) | bit;
            this.position++;
        }
        return result;
    }

    public final int remaining() {
        return 8 * this.bytes.length - this.position;
    }
}
