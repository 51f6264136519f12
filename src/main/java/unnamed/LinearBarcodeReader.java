package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.MultiFormatOneDReader;

import java.util.Map;

/**
 * Reads one-dimensional barcodes (UPC, EAN, Code 39/93/128, Codabar, ITF, RSS) row by row: the
 * rows come from AbstractMultiRotationReader and each is decoded by zxing's
 * MultiFormatOneDReader, set up with the hints given here.
 */
public final class LinearBarcodeReader extends AbstractMultiRotationReader {
    public final byte kind;
    public final MultiFormatOneDReader reader;

    public LinearBarcodeReader(Map hints, byte kind) {
        this.kind = kind;
        this.reader = new MultiFormatOneDReader(hints);
    }

    @Override
    public final DecodeResult decodeRotatedRow(int rowNumber, BitRow row, Map hints) throws NotFoundException {
        BitArray bits = new BitArray(row.size);
        for (int i = 0; i < row.size; i++) {
            if (row.get(i)) {
                bits.set(i);
            }
        }
        try {
            return MatrixCodeReader.toResult(this.reader.decodeRow(rowNumber, bits, hints));
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
    }

    @Override
    public final void reset() {
        this.reader.reset();
    }
}
