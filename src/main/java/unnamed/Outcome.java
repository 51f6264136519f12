package unnamed;

/** A retry decision (CameraX's RetryPolicy.RetryConfig): retry or not, after what delay. */
public final class Outcome {
    public static final Outcome STOP = new Outcome(false, 0L);

    public final boolean shouldRetry;
    public final long delayMillis;

    public Outcome(boolean shouldRetry, long delayMillis) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
    }
}
