package unnamed;

/**
 * kotlin.time's saturating arithmetic on clock readings; results are raw Durations (nanoseconds
 * shifted left by one, or milliseconds shifted left by one with the low bit set).
 */
public final class DurationMath {
    /** The raw Duration.INFINITE. */
    public static final long INFINITE = Long.MAX_VALUE;
    private static final long MAX_NANOS = 4611686018426999999L;

    private DurationMath() {
    }

    /** The infinite duration with the sign of value. */
    public static long infiniteOf(long value) {
        return value < 0 ? Durations.negate(INFINITE) : INFINITE;
    }

    /** now - mark as a Duration, in nanoseconds while it fits, else in milliseconds. */
    public static long saturatingDiff(long now, long mark) {
        long diff = now - mark;
        if (((diff ^ now) & ~(diff ^ mark)) < 0) {
            // the subtraction overflowed: the difference is taken in milliseconds
            long millis = now / 1000000L - mark / 1000000L;
            long rest = now % 1000000L - mark % 1000000L;
            return (millis + rest / 1000000L) << 1 | 1L;
        }
        if (diff >= -MAX_NANOS && diff <= MAX_NANOS) {
            return diff << 1;
        }
        return (diff / 1000000L) << 1 | 1L;
    }
}
