package unnamed;

public final class li {
    private li() {
    }

    /** Throws IllegalArgumentException with the message (Kotlin's require()). */
    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws NoSuchElementException (max/min of an empty collection). */
    public static void t() {
        throw new java.util.NoSuchElementException();
    }
}
