package unnamed;

/**
 * The black-and-white image the QR decoder's readers work on (zxing's BinaryBitmap): TaggedHolder
 * of kind 7 (a HistogramBinarizer in primary) and FrameBitmap are such images.
 */
public interface BinaryImage {
    HistogramBinarizer getBinarizer();

    BitGrid getBinarizedMatrix() throws NotFoundException;

    BitRow getBlackRow(BitRow row, int y) throws NotFoundException;
}
