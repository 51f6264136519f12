package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

/**
 * Kind 0 reads Data Matrix, kind 1 MaxiCode and kind 2 QR codes, by handing the image's
 * binarized grid to the zxing core reader of that format.
 */
public final class MatrixCodeReader implements Reader {
    public final byte kind;
    public final com.google.zxing.Reader reader;

    public MatrixCodeReader(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.reader = new DataMatrixReader();
                break;
            case 1:
                this.reader = new MaxiCodeReader();
                break;
            default:
                this.reader = new QRCodeReader();
                break;
        }
    }

    @Override
    public final DecodeResult decode(BinaryImage image, Map hints) throws NotFoundException, ReadException {
        return decodeWith(this.reader, image, hints);
    }

    @Override
    public final void reset() {
        this.reader.reset();
    }

    /**
     * Copies the grid of image (a BinaryImage) into a zxing bitmap and decodes it with
     * reader. zxing's not-found becomes NotFoundException, its format and checksum failures
     * ReadException.
     */
    static DecodeResult decodeWith(com.google.zxing.Reader reader, BinaryImage image, Map hints) throws NotFoundException, ReadException {
        BitGrid grid = image.getBinarizedMatrix();
        BitMatrix matrix = new BitMatrix(grid.width, grid.height);
        for (int y = 0; y < grid.height; y++) {
            for (int x = 0; x < grid.width; x++) {
                if (grid.get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        // The grid is binarized already, so this binarizer only hands it on.
        BinaryBitmap bitmap = new BinaryBitmap(new Binarizer(null) {
            @Override
            public BitArray getBlackRow(int y, BitArray row) {
                return matrix.getRow(y, row);
            }

            @Override
            public BitMatrix getBlackMatrix() {
                return matrix;
            }

            @Override
            public Binarizer createBinarizer(LuminanceSource source) {
                return this;
            }
        });
        try {
            return toResult(reader.decode(bitmap, hints));
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        } catch (ReaderException e) {
            throw new ReadException();
        }
    }

    // Converts a zxing result, its points and metadata included.
    static DecodeResult toResult(Result result) {
        ResultPoint[] found = result.getResultPoints();
        Vector2[] points = null;
        if (found != null) {
            points = new Vector2[found.length];
            for (int i = 0; i < found.length; i++) {
                if (found[i] != null) {
                    points[i] = new Vector2(found[i].getX(), found[i].getY());
                }
            }
        }
        DecodeResult decoded = new DecodeResult(result.getText(), result.getRawBytes(), points, result.getBarcodeFormat());
        decoded.putAllMetadata(result.getResultMetadata());
        return decoded;
    }
}
