/*
 * Input flows from b through the byte queue f into a, which mixes whole blocks into the 25 lanes
 * of e before c scrambles them. d must run first to set the rate and clear the state and queue.
 * Absorbing is refused once the squeezing flag is set or a partial byte is queued.
 */
package unnamed;

/**
 * BouncyCastle's KeccakDigest under its renamed name, with the fields its inlined callers use: a is
 * squeezing, b the rate in bits, c the bits in the queue, d the output length, e the 25-lane state
 * and f the data queue. d(bits) initialises the sponge, b absorbs bytes, a absorbs one block from a
 * buffer and c runs the Keccak-f[1600] permutation.
 */
public final class xi2 {
    /**
     * One constant per round, indexed 0 to 23, XORed into lane 0 as the last step of that round.
     */
    private static final long[] RC = {
        0x0000000000000001L, 0x0000000000008082L, 0x800000000000808aL, 0x8000000080008000L,
        0x000000000000808bL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x000000000000008aL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000aL,
        0x000000008000808bL, 0x800000000000008bL, 0x8000000000008089L, 0x8000000000008003L,
        0x8000000000008002L, 0x8000000000000080L, 0x000000000000800aL, 0x800000008000000aL,
        0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L,
    };
    // Rotation offsets, indexed x + 5y.
    private static final int[] ROT = {
        0, 1, 62, 28, 27,
        36, 44, 6, 55, 20,
        3, 10, 43, 25, 39,
        41, 45, 15, 21, 8,
        18, 2, 61, 56, 14,
    };

    public boolean a;
    public int b;
    public int c;
    public int d;
    public long[] e = new long[25];
    /**
     * 192 bytes covers the widest rate: bitLength 128 gives 1344 bits, which is 168 bytes.
     */
    public byte[] f = new byte[192];

    public final void d(int bitLength) {
        switch (bitLength) {
            case 128, 224, 256, 288, 384, 512 -> {
                // Capacity is twice the bit length. For example, 256 gives a rate of 1600 - 512 =
                // 1088 bits (136 bytes, 17 lanes) and d = 256.
                int rate = 1600 - (bitLength << 1);
                b = rate;
                java.util.Arrays.fill(e, 0L);
                java.util.Arrays.fill(f, (byte) 0);
                c = 0;
                a = false;
                d = (1600 - rate) / 2;
            }
            default -> throw new IllegalArgumentException("bitLength must be one of 128, 224, 256, 288, 384, or 512.");
        }
    }

    public final void b(byte[] data, int off, int len) {
        if (c % 8 != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (a) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        int bytesInQueue = c >>> 3;
        int rateBytes = b >>> 3;
        int available = rateBytes - bytesInQueue;
        // Too little input to complete a block, so it is only appended to the queue. Because b
        // never leaves the queue full, available is at least one and an empty input copies
        // nothing.
        if (len < available) {
            System.arraycopy(data, off, f, bytesInQueue, len);
            c += len << 3;
            return;
        }
        int count = 0;
        // Top up a partly filled queue to a full block and absorb it. With 136-byte blocks, 100
        // queued and 50 new, 36 bytes complete the block and 14 stay queued.
        if (bytesInQueue > 0) {
            System.arraycopy(data, off, f, bytesInQueue, available);
            count += available;
            a(f, 0);
        }
        int remaining;
        while ((remaining = len - count) >= rateBytes) {
            a(data, off + count);
            count += rateBytes;
        }
        System.arraycopy(data, off + count, f, 0, remaining);
        // The leftover, always shorter than a block, becomes the new queue.
        c = remaining << 3;
    }

    public final void a(byte[] data, int off) {
        // The rate in 64-bit lanes, such as 17 for 1088 bits; only these lanes take input.
        int lanes = b >>> 6;
        for (int i = 0; i < lanes; i++) {
            e[i] ^= org.bouncycastle.util.Pack.littleEndianToLong(data, off);
            off += 8;
        }
        c();
    }

    public final void c() {
        long[] state = e;
        long[] column = new long[5];
        long[] shuffled = new long[25];
        for (int round = 0; round < 24; round++) {
            for (int x = 0; x < 5; x++) {
                column[x] = state[x] ^ state[x + 5] ^ state[x + 10] ^ state[x + 15] ^ state[x + 20];
            }
            for (int x = 0; x < 5; x++) {
                // Theta: each lane is XORed with the left column's parity and the rotated parity
                // of the right column.
                long t = column[(x + 4) % 5] ^ Long.rotateLeft(column[(x + 1) % 5], 1);
                for (int y = 0; y < 25; y += 5) {
                    state[x + y] ^= t;
                }
            }
            for (int x = 0; x < 5; x++) {
                for (int y = 0; y < 5; y++) {
                    // Rho and pi: lane (x, y) is rotated by its offset and moved to (y, 2x + 3y
                    // mod 5). The mapping is one-to-one, so every slot of shuffled is rewritten
                    // each round.
                    shuffled[y + 5 * ((2 * x + 3 * y) % 5)] = Long.rotateLeft(state[x + 5 * y], ROT[x + 5 * y]);
                }
            }
            for (int y = 0; y < 25; y += 5) {
                for (int x = 0; x < 5; x++) {
                    // Chi reads its neighbours from shuffled rather than state, so rows written
                    // earlier do not corrupt later ones.
                    state[x + y] = shuffled[x + y] ^ (~shuffled[(x + 1) % 5 + y] & shuffled[(x + 2) % 5 + y]);
                }
            }
            state[0] ^= RC[round];
        }
    }
}
