package unnamed;

/**
 * Input checks of the group store: report throws IllegalArgumentException with the message.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
