package unnamed;

/**
 * Failed requirement (Kotlin's require with a message).
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Failed requirement whose message is built from three parts. */
    public static void failWith(String first, String second, String third) {
        throw new IllegalArgumentException(first + second + third);
    }
}
