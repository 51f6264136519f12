package unnamed;

/**
 * androidx.compose.ui.text.TextRange under its short name: start in the high 32 bits, end in the
 * low. The statics are its -impl functions (f = min, e = max, c = collapsed, b = equals).
 */
public class u53 {
    /** TextRange.Zero's packed value. */
    public static final int c = 0;

    public final long a;

    public u53(long packed) {
        this.a = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static boolean c(long range) {
        return start(range) == end(range);
    }

    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    public static int f(long range) {
        return Math.min(start(range), end(range));
    }

    /** TextRange.reversed: the start lies after the end. */
    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    public static String h(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u53 && ((u53) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
