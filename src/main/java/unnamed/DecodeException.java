package unnamed;

/**
 * Malformed input: a QR bit stream segment (create()) or a truncated or invalid packet (with a
 * message).
 */
public class DecodeException extends RetryException {
    public static final DecodeException INSTANCE = new DecodeException();

    public DecodeException() {
    }

    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException create() {
        return INSTANCE;
    }
}
