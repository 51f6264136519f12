package unnamed;

/**
 * Wraps another TimeSource and stops once elapsed time plus the delegate's proposed delay reaches
 * the timeout. A timeout of zero disables the limit.
 */
public final class TimeoutPolicy implements TimeSource {
    public final long timeoutMillis;
    public final TimeSource delegate;

    public TimeoutPolicy(long timeoutMillis, TimeSource delegate) {
        Preconditions2.check("Timeout must be non-negative.", timeoutMillis >= 0);

        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public final Outcome start(Request2 request) {
        Outcome attemptCompleted = delegate.start(request);

        // With a timeout of 1000 and a delay of 300, an elapsed time of 700 or more returns STOP,
        // while 699 keeps the delegate's outcome.
        if (timeoutMillis > 0 && request.elapsedMillis >= (timeoutMillis - attemptCompleted.delayMillis)) {
            return Outcome.STOP;
        }
        return attemptCompleted;
    }

    @Override
    public final long currentTime() {
        // Returns the configured timeout, not a clock reading.
        return timeoutMillis;
    }
}
