package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Keys and group ids as text: RFC 4648 base32 (upper case, no padding) in groups of four letters
 * joined by dashes. decode takes that form, with or without dashes, spaces or lower case, and gives
 * it back plain (upper case, no dashes), or null when it is not the base32 of a 32-byte key.
 */
public final class Base32 {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    /** The encoding this class writes (RFC 4648 base32, upper case, dashed groups of four). */
    public static final Encoding ENCODING = new Encoding(ALPHABET, 4);

    private Base32() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder plain = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                plain.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            plain.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append('-');
            }
            out.append(plain.charAt(i));
        }
        return out.toString();
    }

    public static String decode(String text) {
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toUpperCase(text.charAt(i));
            if (c == '-' || c == ' ') {
                continue;
            }
            if (ALPHABET.indexOf(c) < 0) {
                return null;
            }
            plain.append(c);
        }
        byte[] bytes = toBytes(plain.toString());
        return bytes != null && bytes.length == 32 && encode(bytes).replace("-", "").contentEquals(plain) ? plain.toString() : null;
    }

    /** Raw bytes of plain or dashed base32 text, or null. */
    public static byte[] toBytes(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toUpperCase(text.charAt(i));
            if (c == '-') {
                continue;
            }
            int value = ALPHABET.indexOf(c);
            if (value < 0) {
                return null;
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xFF);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    /** Plain form (upper case, no dashes) of a dashed key, as a pattern. */
    public static final kotlin.text.Regex PATTERN = new kotlin.text.Regex("[A-Z2-7]{4}(-[A-Z2-7]{1,4})*");

    /** Name for a contact known only by its key: the first two groups of the key. */
    public static String defaultName(String plainKey) {
        return encode(toBytes(plainKey)).substring(0, 9);
    }

    /** Unsigned byte-by-byte order; a shorter array that is a prefix of the other comes first. */
    public static int compare(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int d = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (d != 0) {
                return d;
            }
        }
        return a.length - b.length;
    }
}
