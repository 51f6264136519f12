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
}
