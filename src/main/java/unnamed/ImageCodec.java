package unnamed;

import java.util.Base64;

/**
 * Group images travel and are cached as base64 text of at most 32768 bytes; they are named by the
 * SHA-256 of the raw bytes.
 */
public final class ImageCodec {
    private ImageCodec() {
    }

    /** The raw bytes, or null when the text is not base64 or the size is not 1 to 32768. */
    public static byte[] decode(String base64) {
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        return raw.length < 1 || raw.length > 32768 ? null : raw;
    }

    public static String encode(byte[] raw) {
        return Base64.getEncoder().encodeToString(raw);
    }

    public static byte[] digest(byte[] raw) {
        return LogEntry.sha256(raw);
    }
}
