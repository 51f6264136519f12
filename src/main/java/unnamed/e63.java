package unnamed;

/**
 * TextUnit helpers on the packed long (unit type in the high 32 bits: 1 sp, 2 em; the value's
 * float bits low): a is equality, d the text form.
 */
public final class e63 {
    private e63() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }

    public static String d(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) textUnit);
        if (type == 0x100000000L) {
            return value + ".sp";
        }
        if (type == 0x200000000L) {
            return value + ".em";
        }
        return "Unspecified";
    }

    /** n.sp. */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
