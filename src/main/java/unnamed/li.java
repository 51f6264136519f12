package unnamed;

public final class li {
    private li() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
