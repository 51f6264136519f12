/*
 * Wraps a camera frame's luminance window in zxing's global histogram binarizer and hands its
 * output back as this code's BitGrid and BitRow. The full grid is built lazily and cached in the
 * binarizer's matrix field, while each black row is fetched anew from zxing. zxing's
 * NotFoundException is rethrown as the local one, so callers catch a single type.
 */
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * A camera frame's luminance window as a BinaryImage, binarized by zxing's global histogram
 * binarizer (the same method as TaggedHolder kind 7). The grid is computed once and kept.
 */
public final class FrameBitmap implements BinaryImage {
    public final HistogramBinarizer binarizer;
    public final GlobalHistogramBinarizer zxing;

    public FrameBitmap(LuminanceFrame frame) {
        this.binarizer = new HistogramBinarizer(frame);
        // Crops the frame's data to the window that starts at left, top; the final false asks
        // zxing not to mirror it.
        LuminanceSource source = new PlanarYUVLuminanceSource(frame.data, frame.dataWidth, frame.dataHeight,
                frame.left, frame.top, frame.first, frame.second, false);
        this.zxing = new GlobalHistogramBinarizer(source);
    }

    @Override
    public final HistogramBinarizer getBinarizer() {
        return this.binarizer;
    }

    @Override
    public final BitGrid getBinarizedMatrix() throws NotFoundException {
        // Once a grid has been stored, later calls return it without asking zxing again; a failed
        // attempt stores nothing, so the next call retries.
        if (this.binarizer.matrix == null) {
            BitMatrix matrix;
            try {
                matrix = this.zxing.getBlackMatrix();
            } catch (com.google.zxing.NotFoundException e) {
                throw NotFoundException.getInstance();
            }
            BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
            BitArray row = null;
            for (int y = 0; y < grid.height; y++) {
                // Passing the previous row lets zxing reuse one BitArray; rowSize ints go to the
                // row that starts at y * rowSize.
                row = matrix.getRow(y, row);
                System.arraycopy(row.getBitArray(), 0, grid.bits, y * grid.rowSize, grid.rowSize);
            }
            this.binarizer.matrix = grid;
        }
        return this.binarizer.matrix;
    }

    @Override
    public final BitRow getBlackRow(BitRow row, int y) throws NotFoundException {
        BitArray bits;
        try {
            bits = this.zxing.getBlackRow(y, null);
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
        // The caller's row is reused only when its size matches zxing's; otherwise a new row
        // replaces it.
        if (row == null || row.size != bits.getSize()) {
            row = new BitRow(bits.getSize());
        }
        System.arraycopy(bits.getBitArray(), 0, row.bits, 0, row.bits.length);
        return row;
    }
}
