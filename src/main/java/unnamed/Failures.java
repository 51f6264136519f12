package unnamed;

import java.util.NoSuchElementException;

/**
 * Merged throw helpers; each throws the exception its name says.
 */
public final class Failures {
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Kotlin's error("$message$receiver"): IllegalStateException. */
    public static void failWith(Object receiver, String message) {
        throw new IllegalStateException(message + receiver);
    }

    /** An index range past the end. */
    public static void failMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
