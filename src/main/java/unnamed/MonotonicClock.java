package unnamed;

/** kotlin.time.TimeSource.Monotonic: a reading of the monotonic clock in nanoseconds. */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static long now() {
        return System.nanoTime();
    }
}
