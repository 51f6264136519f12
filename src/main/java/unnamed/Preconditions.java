/*
 * Helpers that always throw. checkArgument throws IllegalArgumentException, while checkState and
 * failState throw IllegalStateException, each with the given message. None of them returns
 * normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
}
