/*
 * Decodes stacked barcodes by handing the image and hints to a zxing reader chosen once by kind,
 * and resets that reader on demand.
 */
package unnamed;

import com.google.zxing.aztec.AztecReader;
import com.google.zxing.pdf417.PDF417Reader;

import java.util.Map;

/**
 * Kind 0 reads PDF417 and kind 1 Aztec codes, through the zxing core reader of that format.
 */
public final class StackedCodeReader implements Reader {
    public final byte kind;
    public final com.google.zxing.Reader reader;

    public StackedCodeReader(byte kind) {
        this.kind = kind;
        // Any kind other than 0, not only 1, gets an Aztec reader.
        switch (kind) {
            case 0:
                this.reader = new PDF417Reader();
                break;
            default:
                this.reader = new AztecReader();
                break;
        }
    }

    @Override
    public final DecodeResult decode(BinaryImage image, Map hints) throws NotFoundException, ReadException {
        // Delegates to MatrixCodeReader.decodeWith with this kind's reader, and its declared
        // exceptions pass through to the caller.
        return MatrixCodeReader.decodeWith(this.reader, image, hints);
    }

    @Override
    public final void reset() {
        this.reader.reset();
    }
}
