package unnamed;

/**
 * Kotlin's Duration read from its raw long: the value sits in the upper 63 bits, and the low bit
 * says milliseconds (1) or nanoseconds (0).
 */
public final class TimeFormatter {
    public static final TimeFormatterCompanion INSTANCE = new TimeFormatterCompanion();

    private static final long MAX_MILLIS = 4611686018427387903L;

    private TimeFormatter() {
    }

    /** Duration.inWholeMilliseconds; an infinite duration gives Long.MAX_VALUE or MIN_VALUE. */
    public static long toMillis(long rawValue) {
        long value = rawValue >> 1;
        if ((((int) rawValue) & 1) == 0) {
            return value / 1_000_000L;
        }
        if (value == MAX_MILLIS) {
            return Long.MAX_VALUE;
        }
        if (value == -MAX_MILLIS) {
            return Long.MIN_VALUE;
        }
        return value;
    }

    /** Duration.toDouble(MILLISECONDS): fractional milliseconds (the camera pipe's "%.3f ms" logs). */
    public static double inMillis(long rawValue) {
        long value = rawValue >> 1;
        if ((((int) rawValue) & 1) == 0) {
            return value / 1_000_000.0;
        }
        if (value == MAX_MILLIS) {
            return Double.POSITIVE_INFINITY;
        }
        if (value == -MAX_MILLIS) {
            return Double.NEGATIVE_INFINITY;
        }
        return value;
    }
}
