package unnamed;

/**
 * No barcode was found. A single shared instance is thrown, as zxing does.
 */
public class NotFoundException extends RetryException {
    public static final NotFoundException INSTANCE = new NotFoundException();

    public static NotFoundException getInstance() {
        return INSTANCE;
    }
}
