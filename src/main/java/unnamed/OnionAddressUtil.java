/*
 * Builds the identifiers and keys for reaching onion services. It encodes an onion address from a
 * key, and it derives 32-byte keys for intro, group-intro, user-id intro and host purposes by a
 * salted extract-then-expand over a MAC. It also computes an X25519 shared secret and turns a seed
 * into an ED25519-V3 key string. The four salts are fixed strings encoded at class load. Each
 * method builds its own digest, generator and working arrays, so calls share only those read-only
 * salts.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

public abstract class OnionAddressUtil {
    public static final byte[] onionSalt;
    public static final byte[] introSalt;
    public static final byte[] groupIntroSalt;
    public static final byte[] userIdIntroSalt;

    static {
        // Each salt is encoded once with charset d10.a; the info labels below use the same
        // charset, while the checksum prefix uses d10.b.
        Charset charset = d10.a;
        byte[] bytes = "wtalk-onion-v1".getBytes(charset);
        bytes.getClass();
        onionSalt = bytes;
        byte[] bytes2 = "wtalk-intro-v1".getBytes(charset);
        bytes2.getClass();
        introSalt = bytes2;
        byte[] bytes3 = "wtalk-group-intro-v1".getBytes(charset);
        bytes3.getClass();
        groupIntroSalt = bytes3;
        byte[] bytes4 = "wtalk-userid-intro-v1".getBytes(charset);
        bytes4.getClass();
        userIdIntroSalt = bytes4;
    }

    /**
     * Builds an onion address from the first 32 bytes of the given key:
     * public key, two SHA3-256 checksum bytes and the version byte, base32 encoded.
     */
    public static String encodeOnionAddress(byte[] bArr) {
        // Only the first 32 bytes of the argument are used; a shorter array makes arraycopy throw
        // IndexOutOfBoundsException.
        byte[] seed = new byte[32];
        int i = 0;
        System.arraycopy(bArr, 0, seed, 0, 32);
        ol0 point;
        synchronized (seed) {
            point = io1.s(seed);
        }
        byte[] publicKey = new byte[32];
        int[] coords = point.a;
        // Encodes the point's coordinates into 32 bytes, then stores the low bit of coords[0] in
        // the top bit of byte 31, which is the compressed Ed25519 form.
        n93.F(10, 0, publicKey, coords);
        n93.F(15, 16, publicKey, coords);
        publicKey[31] |= (coords[0] & 1) << 7;
        // Gives the sponge a 25-lane state of 1600 bits and a 192-byte queue, and d(256) sets up
        // the 256-bit output used below.
        xi2 sponge = new xi2();
        sponge.e = new long[25];
        sponge.f = new byte[192];
        sponge.d(256);
        new StringBuilder("SHA3-").append(sponge.d);
        ((mc0) nc0.a.get()).getClass();
        byte[] bytes = ".onion checksum".getBytes(d10.b);
        bytes.getClass();
        // The checksum input is the ".onion checksum" prefix, then the 32-byte key, then the
        // version byte 3, which is absorbed by hand below.
        sponge.b(bytes, 0, bytes.length);
        sponge.b(publicKey, 0, 32);
        // absorb the version byte
        int queueBits = sponge.c;
        String message;
        // Byte-level absorbing needs the queued bit count to be a multiple of 8. The version byte
        // is written at that byte index, and if it completes a block of sponge.b bits, the block
        // is permuted and the queue is emptied.
        if (queueBits % 8 == 0) {
            if (!sponge.a) {
                byte[] queue = (byte[]) sponge.f;
                queue[queueBits >>> 3] = 3;
                queueBits += 8;
                sponge.c = queueBits;
                if (queueBits == sponge.b) {
                    sponge.a(queue, 0);
                    sponge.c = 0;
                }
            } else {
                message = "attempt to absorb while squeezing";
                li.o(message);
            }
        } else {
            message = "attempt to absorb with odd length queue";
            li.o(message);
        }
        // pad and squeeze the 256-bit checksum
        byte[] checksum = new byte[32];
        int bits = sponge.c;
        String message2;
        if (bits % 8 == 0) {
            boolean squeezing = sponge.a;
            if (!squeezing) {
                byte[] queue = (byte[]) sponge.f;
                // Queues the two domain bits (value 2) and then sets the first padding bit at bit
                // 2, so this byte holds 0x06 and the count grows by 3 bits.
                queue[bits >>> 3] = 2;
                int padBits = bits + 2;
                sponge.c = padBits;
                long outputBits = sponge.d;
                long[] state = (long[]) sponge.e;
                if (!squeezing) {
                    queue[padBits >>> 3] |= (byte) (1 << (padBits & 7));
                    int fullBits = bits + 3;
                    sponge.c = fullBits;
                    if (fullBits == sponge.b) {
                        sponge.a(queue, 0);
                    } else {
                        // XORs the partial block into the state one 64-bit lane at a time and
                        // masks the last lane to the bits in use. For example, 387 queued bits
                        // give 6 whole lanes plus 3 bits masked with 7.
                        int words = fullBits >>> 6;
                        int remainder = fullBits & 0x3f;
                        int offset = 0;
                        for (int word = 0; word < words; word++) {
                            state[word] ^= pm0.S(queue, offset);
                            offset += 8;
                        }
                        if (remainder > 0) {
                            state[words] ^= pm0.S(queue, offset) & (1L << remainder) - 1L;
                        }
                    }
                    // Sets the closing padding bit, which is the top bit of the lane holding bit
                    // sponge.b − 1, and switches the sponge to squeezing.
                    state[sponge.b - 1 >>> 6] ^= 0x8000000000000000L;
                    sponge.c = 0;
                    sponge.a = true;
                }
                // The output length must be whole bytes; for 256 bits the loop runs until done
                // reaches 256.
                long outputRemainder = outputBits % 8L;
                long done = 0L;
                if (outputRemainder == 0L) {
                    int chunk;
                    for (; done < outputBits; done += (long) chunk) {
                        int available = sponge.c;
                        // When the queue is drained, the state is permuted and its lanes are
                        // written back little-endian, low 32 bits first, refilling sponge.b bits.
                        if (available == 0) {
                            sponge.c();
                            int lanes = sponge.b >>> 6;
                            int position = 0;
                            for (int lane = 0; lane < lanes; lane++) {
                                long value = state[lane];
                                pm0.J(queue, (int) (value & 0xffffffffL), position);
                                pm0.J(queue, (int) (value >>> 32), position + 4);
                                position += 8;
                            }
                            available = sponge.b;
                            sponge.c = available;
                        }
                        // Copies whichever is smaller, the bits still needed or the bits buffered,
                        // starting from where the unread part of the queue begins.
                        chunk = (int) Math.min(available, outputBits - done);
                        System.arraycopy(queue, (sponge.b - sponge.c) / 8, checksum, (int) (done / 8L) + 0, chunk / 8);
                        sponge.c -= chunk;
                    }
                    // Reinitialises the sponge with the same output length.
                    sponge.d(sponge.d);
                } else {
                    li.o("outputLength not a multiple of 8");
                }
            } else {
                message2 = "attempt to absorb while squeezing";
                li.o(message2);
            }
        } else {
            message2 = "attempt to absorb with odd length queue";
            li.o(message2);
        }
        // The address bytes are the key, the first 2 checksum bytes and the version byte 3. That
        // is 35 bytes or 280 bits, so the builder's capacity (280 + 4) / 5 comes to 56 characters.
        byte[] data = aj.v0(aj.v0(publicKey, aj.j0(checksum, 0, 2)), new byte[]{3});
        StringBuilder sb = new StringBuilder(((data.length << 3) + 4) / 5);
        int length = data.length;
        int bitCount = 0;
        int buffer = 0;
        for (; i < length; i++) {
            // Keeps the leftover bits in buffer and emits each 5-bit group, most significant
            // first, from the lowercase base32 alphabet; no '=' padding is added.
            int accumulated = buffer << 8 | data[i] & 0xff;
            bitCount += 8;
            for (; bitCount >= 5; bitCount -= 5) {
                sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt(accumulated >> bitCount - 5 & 0x1f));
            }
            buffer = accumulated & (1 << bitCount) - 1;
        }
        // Zero-fills a final partial group on the right; for 35 bytes the 280 bits divide evenly
        // by 5, so no partial group remains.
        if (bitCount > 0) {
            sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt(buffer << 5 - bitCount & 0x1f));
        }
        return sb.toString();
    }

    /**
     * Derives a 32-byte key from the string by extract-then-expand. A MAC keyed with
     * groupIntroSalt over the string's bytes gives a pseudorandom key, and that key then keys the
     * MAC again to expand the info label "group-intro" into the output.
     */
    public static byte[] deriveGroupIntroKey(String str) {
        // A null string throws NullPointerException here.
        str.getClass();
        byte[] bArr = new byte[32];
        wi2 digest = new wi2();
        ac generator = new ac(digest);
        Charset charset = d10.a;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        byte[] bytes2 = "group-intro".getBytes(charset);
        bytes2.getClass();
        byte[] ikm = io1.j(bytes);
        byte[] saltSource = groupIntroSalt;
        byte[] salt = saltSource != null && saltSource.length != 0 ? io1.j(saltSource) : null;
        byte[] info = io1.j(bytes2);
        int size = generator.a;
        d31 mac = (d31) generator.c;
        byte[] saltCopy = io1.j(salt);
        byte[] ikmCopy = io1.j(ikm);
        // When the salt is null or empty, a key of size zero bytes keys the MAC instead.
        if (saltCopy == null) {
            byte[] zeroSalt = new byte[size];
            mac.b(new q61(zeroSalt));
        } else {
            mac.b(new q61(saltCopy));
        }
        int length = ikmCopy.length;
        mac.a.b(ikmCopy, 0, length);
        // The extract step's output, size bytes long, becomes the MAC key for the expansion.
        byte[] prk = new byte[size];
        mac.a(prk);
        mac.b(new q61(prk));
        // Sets the expansion state: the info label, b reset to 0 and a fresh size-byte buffer e;
        // then d fills all 32 output bytes.
        generator.d = io1.j(info);
        generator.b = 0;
        generator.e = new byte[size];
        generator.d(bArr);
        return bArr;
    }

    /**
     * Uses the same extract-then-expand as deriveGroupIntroKey, applied to the raw bytes with
     * introSalt and the info label "intro", giving 32 bytes.
     */
    public static byte[] deriveIntroKey(byte[] bArr) {
        byte[] bArr2 = new byte[32];
        wi2 digest = new wi2();
        ac generator = new ac(digest);
        byte[] bytes = "intro".getBytes(d10.a);
        bytes.getClass();
        byte[] ikm = io1.j(bArr);
        byte[] saltSource = introSalt;
        byte[] salt = saltSource != null && saltSource.length != 0 ? io1.j(saltSource) : null;
        byte[] info = io1.j(bytes);
        int size = generator.a;
        d31 mac = (d31) generator.c;
        byte[] saltCopy = io1.j(salt);
        byte[] ikmCopy = io1.j(ikm);
        if (saltCopy == null) {
            byte[] zeroSalt = new byte[size];
            mac.b(new q61(zeroSalt));
        } else {
            mac.b(new q61(saltCopy));
        }
        int length = ikmCopy.length;
        mac.a.b(ikmCopy, 0, length);
        byte[] prk = new byte[size];
        mac.a(prk);
        mac.b(new q61(prk));
        generator.d = io1.j(info);
        generator.b = 0;
        generator.e = new byte[size];
        generator.d(bArr2);
        return bArr2;
    }

    /**
     * Uses the same extract-then-expand, keyed by onionSalt over the first argument. The info is
     * "host" followed by the bytes of the second and third arguments, so both feed the 32-byte
     * result.
     */
    public static byte[] deriveHostKey(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // Both trailing arguments are checked for null first and throw NullPointerException if
        // null.
        bArr2.getClass();
        bArr3.getClass();
        byte[] bytes = "host".getBytes(d10.a);
        bytes.getClass();
        byte[] infoBytes = aj.v0(aj.v0(bytes, bArr2), bArr3);
        byte[] bArr4 = new byte[32];
        wi2 digest = new wi2();
        ac generator = new ac(digest);
        byte[] ikm = io1.j(bArr);
        byte[] saltSource = onionSalt;
        byte[] salt = saltSource != null && saltSource.length != 0 ? io1.j(saltSource) : null;
        byte[] info = io1.j(infoBytes);
        int size = generator.a;
        d31 mac = (d31) generator.c;
        byte[] saltCopy = io1.j(salt);
        byte[] ikmCopy = io1.j(ikm);
        if (saltCopy == null) {
            byte[] zeroSalt = new byte[size];
            mac.b(new q61(zeroSalt));
        } else {
            mac.b(new q61(saltCopy));
        }
        int length = ikmCopy.length;
        mac.a.b(ikmCopy, 0, length);
        byte[] prk = new byte[size];
        mac.a(prk);
        mac.b(new q61(prk));
        generator.d = io1.j(info);
        generator.b = 0;
        generator.e = new byte[size];
        generator.d(bArr4);
        return bArr4;
    }

    /** X25519 agreement of the given private key with the peer's public key. */
    public static byte[] x25519Agree(byte[] bArr, byte[] bArr2) {
        bArr2.getClass();
        ql0 privateKey = new ql0(bArr);
        ((mc0) nc0.a.get()).getClass();
        byte[] secret = new byte[32];
        byte[] peerCopy = new byte[32];
        // Uses only the first 32 bytes of the peer key; a shorter array throws
        // IndexOutOfBoundsException.
        System.arraycopy(bArr2, 0, peerCopy, 0, 32);
        byte[] peer = new byte[32];
        System.arraycopy(peerCopy, 0, peer, 0, 32);
        byte[] scalarBytes = (byte[]) privateKey.B;
        int[] scalar = new int[8];
        for (int i = 0; i < 8; i++) {
            int offset = i << 2;
            // Packs the scalar bytes from privateKey.B little-endian into eight 32-bit words.
            scalar[i] = scalarBytes[offset] & 0xff | (scalarBytes[offset + 1] & 0xff) << 8 | (scalarBytes[offset + 2] & 0xff) << 16 | scalarBytes[offset + 3] << 24;
        }
        // clamp the scalar
        scalar[0] &= ~7;
        // Clears the low 3 bits and bit 255 and sets bit 254, so every scalar is a multiple of 8
        // with the same top bit.
        scalar[7] = (scalar[7] &= 0x7fffffff) | 0x40000000;
        int[] u = new int[10];
        n93.B(0, 0, peer, u);
        n93.B(16, 5, peer, u);
        // Drops bit 255 of the peer's u-coordinate by keeping only 24 bits in the top limb.
        u[9] &= 0xffffff;
        int[] pointX = new int[10];
        n93.x(0, 0, u, pointX);
        int[] pointZ = new int[10];
        // The ladder starts with one point at (u, 1) and the other at (1, 0).
        pointZ[0] = 1;
        int[] otherX = new int[10];
        otherX[0] = 1;
        int[] otherZ = new int[10];
        int[] temp1 = new int[10];
        int[] temp2 = new int[10];
        // Bit 254 is always set after clamping, so swap starts at 1, and after the decrement the
        // first bit read is 253.
        int bit = 254;
        int swap = 1;
        // Montgomery ladder
        while (true) {
            n93.k(otherX, otherZ, temp1, otherX);
            n93.k(pointX, pointZ, otherZ, pointX);
            n93.W(temp1, pointX, temp1);
            n93.W(otherX, otherZ, otherX);
            n93.j0(otherZ, otherZ);
            n93.j0(pointX, pointX);
            n93.k0(otherZ, pointX, temp2);
            n93.V(temp2, pointZ);
            n93.j(pointZ, pointX, pointZ);
            n93.W(pointZ, temp2, pointZ);
            n93.W(pointX, otherZ, pointX);
            n93.k(temp1, otherX, otherX, otherZ);
            n93.j0(otherX, otherX);
            n93.j0(otherZ, otherZ);
            n93.W(otherZ, u, otherZ);
            bit--;
            int scalarBit = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
            // doSwap is 1 only when this bit differs from the previous one, so the pair is swapped
            // at each change between bits.
            int doSwap = swap ^ scalarBit;
            n93.z(doSwap, pointX, otherX);
            n93.z(doSwap, pointZ, otherZ);
            // The loop exits after reading bit 2. That bit is always 0 after clamping, so doSwap
            // equals the previous bit and puts the pair back in order before the doublings.
            if (bit < 3) {
                // three doublings for the cleared low bits
                for (int round = 0; round < 3; round++) {
                    int[] temp3 = new int[10];
                    int[] temp4 = new int[10];
                    n93.k(pointX, pointZ, temp3, temp4);
                    n93.j0(temp3, temp3);
                    n93.j0(temp4, temp4);
                    n93.W(temp3, temp4, pointX);
                    n93.k0(temp3, temp4, temp3);
                    n93.V(temp3, pointZ);
                    n93.j(pointZ, temp4, pointZ);
                    n93.W(pointZ, temp3, pointZ);
                }
                n93.O(pointZ, pointZ);
                n93.W(pointX, pointZ, pointX);
                n93.Z(pointX);
                n93.F(0, 0, secret, pointX);
                n93.F(5, 16, secret, pointX);
                // ORs all 32 bytes to find an all-zero result, such as a low-order peer key
                // produces; in that case li.o is called with the failure message and null is
                // returned.
                int combined = 0;
                for (int k = 0; k < 32; k++) {
                    combined |= secret[k];
                }
                if (combined != 0) {
                    for (int k = 0; k < 32; k++) {
                        if (secret[k] != 0) {
                            return secret;
                        }
                    }
                    Arrays.fill(secret, 0, 32, (byte) 0);
                    li.u("degenerate shared secret");
                    return null;
                }
                li.o("X25519 agreement failed");
                return null;
            }
            swap = scalarBit;
        }
    }

    /** Hashes the key with SHA-512, clamps it and returns it as "ED25519-V3:<base64>", the form ADD_ONION takes. */
    public static String deriveIdentityString(byte[] bArr) throws NoSuchAlgorithmException {
        // The first 32 bytes of the 64-byte digest are clamped: the low 3 bits of byte 0 and the
        // top bit of byte 31 are cleared and bit 6 of byte 31 is set. The other 32 bytes stay as
        // hashed.
        byte[] bytesCopyOf = MessageDigest.getInstance("SHA-512").digest(bArr);
        bytesCopyOf[0] &= 0xf8;
        bytesCopyOf[31] = (byte) ((bytesCopyOf[31] &= 0x7f) | 0x40);
        String str = bb0.m("ED25519-V3:", Base64.getEncoder().encodeToString(bytesCopyOf));
        // Zeroes the digest after encoding, though the returned string still carries it in base64.
        Arrays.fill(bytesCopyOf, 0, bytesCopyOf.length, (byte) 0);
        return str;
    }

    /**
     * Uses the same extract-then-expand as deriveGroupIntroKey, with userIdIntroSalt and the info
     * label "userid-intro".
     */
    public static byte[] deriveUserIdIntroKey(String str) {
        str.getClass();
        byte[] bArr = new byte[32];
        wi2 digest = new wi2();
        ac generator = new ac(digest);
        Charset charset = d10.a;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        byte[] bytes2 = "userid-intro".getBytes(charset);
        bytes2.getClass();
        byte[] ikm = io1.j(bytes);
        byte[] saltSource = userIdIntroSalt;
        byte[] salt = saltSource != null && saltSource.length != 0 ? io1.j(saltSource) : null;
        byte[] info = io1.j(bytes2);
        int size = generator.a;
        d31 mac = (d31) generator.c;
        byte[] saltCopy = io1.j(salt);
        byte[] ikmCopy = io1.j(ikm);
        if (saltCopy == null) {
            byte[] zeroSalt = new byte[size];
            mac.b(new q61(zeroSalt));
        } else {
            mac.b(new q61(saltCopy));
        }
        int length = ikmCopy.length;
        mac.a.b(ikmCopy, 0, length);
        byte[] prk = new byte[size];
        mac.a(prk);
        mac.b(new q61(prk));
        generator.d = io1.j(info);
        generator.b = 0;
        generator.e = new byte[size];
        generator.d(bArr);
        return bArr;
    }
}
