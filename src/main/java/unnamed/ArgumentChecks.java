/*
 * Throws IllegalArgumentException with the caller's message; fail and illegalArgument do the same
 * and never return normally.
 */
package unnamed;

/** InlineClassHelper.throwIllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
