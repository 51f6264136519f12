package unnamed;

/** DpSize helpers over the packed long: b the width (high bits), a the height (low bits), in dp. */
public final class qi0 {
    private qi0() {
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
