package unnamed;

/**
 * One row of bits, 32 to an int; bit i is bit i % 32 of bits[i / 32]. A set bit is a black pixel.
 */
public final class BitRow {
    public final int size;
    public final int[] bits;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public final boolean get(int i) {
        return (this.bits[i >> 5] & (1 << (i & 31))) != 0;
    }

    public final void set(int i) {
        this.bits[i >> 5] |= 1 << (i & 31);
    }

    // Index of the first set bit at or after from, or size if there is none.
    public final int nextSet(int from) {
        while (from < this.size && !get(from)) {
            from++;
        }
        return Math.min(from, this.size);
    }

    // Index of the first unset bit at or after from, or size if there is none.
    public final int nextUnset(int from) {
        while (from < this.size && get(from)) {
            from++;
        }
        return Math.min(from, this.size);
    }

    // Reverses the row in place: bit i moves to size - 1 - i.
    public final void flip() {
        int[] reversed = new int[this.bits.length];
        for (int i = 0; i < this.size; i++) {
            if (get(i)) {
                int j = this.size - 1 - i;
                reversed[j >> 5] |= 1 << (j & 31);
            }
        }
        System.arraycopy(reversed, 0, this.bits, 0, reversed.length);
    }
}
