package unnamed;

/** A retry timeout in milliseconds, of kind 0 or 1. */
public final class TimeoutConfig {
    public final long timeoutMillis;
    public final byte kind;

    public TimeoutConfig(long timeoutMillis, byte kind) {
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }
}
