package unnamed;

/** R8-merged static helpers of several domains. */
public final class InteropUtils {

    /** Lower-case hex of the bytes, two digits each. */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
