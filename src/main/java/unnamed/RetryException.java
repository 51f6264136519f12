package unnamed;

/**
 * Base of the decoder's failures: a reader that throws it lets the caller move on to the next
 * row, rotation or reader.
 */
public class RetryException extends Exception {
    public RetryException() {
    }

    public RetryException(String message) {
        super(message);
    }
}
