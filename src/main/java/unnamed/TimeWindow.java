package unnamed;

/** The time from which a frame filter takes frames. */
public final class TimeWindow {
    public final long start;

    public TimeWindow(long start) {
        this.start = start;
    }
}
