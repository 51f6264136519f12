/*
 * Throws an IllegalStateException whose text wraps the given message inside Compose's fixed
 * internal-runtime error wording.
 */
package unnamed;

public final class Check {
    private Check() {
    }

    /** Compose's composeRuntimeError: always throws. */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
