package unnamed;

/** The Compose runtime's internal checks: a broken runtime invariant throws IllegalStateException. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** composeRuntimeError: a runtime invariant does not hold. */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /** error(message): a runtime API was used out of its place. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
