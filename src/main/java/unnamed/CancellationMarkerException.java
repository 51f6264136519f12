package unnamed;

/** DiagnosticComposeException: added as suppressed to an error, it carries the composition stack trace. */
public final class CancellationMarkerException extends RuntimeException {
    public final SuppressionSet trace;

    public CancellationMarkerException(SuppressionSet trace) {
        super("Composition stack when thrown:");
        this.trace = trace;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
