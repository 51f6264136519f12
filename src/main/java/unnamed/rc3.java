package unnamed;

/** A key or id as the screens show it: base32 in dashed groups of four. */
public final class rc3 {
    private rc3() {
    }

    public static String e(byte[] id) {
        return Base32.encode(id);
    }
}
