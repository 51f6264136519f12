package unnamed;

/**
 * Merged throw helpers; each throws the exception its name says.
 */
public final class Errors {
    /** A null where a value is required (checkNotNull): NullPointerException. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Wraps a reflective creation failure: RuntimeException("$message$type", cause). */
    public static void logError(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    /** A value no branch handles. */
    public static void unexpectedValue(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    /** IllegalArgumentException("$message$value"). */
    public static void unsupported(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
