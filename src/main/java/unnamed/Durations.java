package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

/** Duration helpers (kotlin.time). */
public final class Durations {
    /** value in unit, in whole milliseconds: toMillis(1, SECONDS) is 1000. */
    public static long toMillis(long value, DurationUnit unit) {
        return TimeUnit.valueOf(unit.name()).toMillis(value);
    }

    // Raw kotlin.time.Duration values: the amount shifted left by one, the low bit set when it is
    // in milliseconds (clear for nanoseconds). Long.MAX_VALUE is INFINITE.

    /** -duration. */
    public static long negate(long raw) {
        return ((-(raw >> 1)) << 1) + (raw & 1L);
    }

    public static boolean isInfinite(long raw) {
        return raw == Long.MAX_VALUE || raw == negate(Long.MAX_VALUE);
    }

    /** The duration in whole units (Long.MAX_VALUE / MIN_VALUE when infinite). */
    public static long toUnit(long raw, DurationUnit unit) {
        if (raw == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        if (raw == negate(Long.MAX_VALUE)) {
            return Long.MIN_VALUE;
        }
        TimeUnit storage = (raw & 1L) == 1L ? TimeUnit.MILLISECONDS : TimeUnit.NANOSECONDS;
        return TimeUnit.valueOf(unit.name()).convert(raw >> 1, storage);
    }
}
