package unnamed;

/** Where a retried task stands (CameraX's RetryPolicy.ExecutionState). */
public final class Request2 {
    public final long elapsedMillis;

    public Request2(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
