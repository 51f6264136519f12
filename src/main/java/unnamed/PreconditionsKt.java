package unnamed;

/**
 * Kotlin's require/check failures.
 */
public final class PreconditionsKt {
    /** Failed require: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Failed check: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
