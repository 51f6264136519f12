package unnamed;

import java.util.Map;

/**
 * Decodes a barcode from a binary bitmap holder (TaggedHolder kind 7).
 */
public interface Reader {
    DecodeResult decode(TaggedHolder image, Map hints) throws RetryException;

    void reset();
}
