package unnamed;

/** check(false) { message }: throws IllegalStateException with the message. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
