package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

/** Duration helpers (kotlin.time). */
public final class Durations {
    /** value in unit, in whole milliseconds: toMillis(1, SECONDS) is 1000. */
    public static long toMillis(long value, DurationUnit unit) {
        return TimeUnit.valueOf(unit.name()).toMillis(value);
    }
}
