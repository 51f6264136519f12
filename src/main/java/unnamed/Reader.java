package unnamed;

import java.util.Map;

/**
 * Decodes a barcode from a binary bitmap (TaggedHolder kind 7, or FrameBitmap).
 */
public interface Reader {
    DecodeResult decode(BinaryImage image, Map hints) throws RetryException;

    void reset();
}
