package unnamed;

/**
 * A barcode was found but its content could not be read (bad format or checksum).
 */
public class ReadException extends RetryException {
}
