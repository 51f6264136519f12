package unnamed;

/**
 * A stored or received group log entry that does not decode.
 */
public final class LogFormatException extends Exception {
    public LogFormatException(String message) {
        super(message);
    }
}
