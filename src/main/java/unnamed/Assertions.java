/*
 * Throws on a failed requirement or an unmatched when branch; every method here ends by throwing,
 * so none returns normally.
 */
package unnamed;

/**
 * Failed requirement (Kotlin's require with a message).
 */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Same exception as fail.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's NoWhenBranchMatchedException. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
