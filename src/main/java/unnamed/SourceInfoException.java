package unnamed;

/**
 * A composition source-information string that does not parse.
 */
public final class SourceInfoException extends RuntimeException {
    public SourceInfoException(String message) {
        super(message);
    }
}
