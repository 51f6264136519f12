package unnamed;

/**
 * The QR decoder's luminance source (zxing's PlanarYUVLuminanceSource): a width by height window
 * of a camera frame's luminance plane, one byte a pixel, 0 black to 255 white. first is the
 * width and second the height, as the decoder reads them.
 */
public final class LuminanceFrame {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;
    public final int first;
    public final int second;

    public LuminanceFrame(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        this.first = width;
        this.second = height;
    }

    /** Row y of the window, in row when it is long enough, else in a new array. */
    public final byte[] row(byte[] row, int y) {
        if (y < 0 || y >= this.second) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.first;
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(this.data, (y + this.top) * this.dataWidth + this.left, row, 0, width);
        return row;
    }

    /** The whole window, row after row. */
    public final byte[] matrix() {
        int width = this.first;
        int height = this.second;
        if (width == this.dataWidth && height == this.dataHeight) {
            return this.data;
        }
        byte[] matrix = new byte[width * height];
        int inputOffset = this.top * this.dataWidth + this.left;
        for (int y = 0; y < height; y++) {
            System.arraycopy(this.data, inputOffset, matrix, y * width, width);
            inputOffset += this.dataWidth;
        }
        return matrix;
    }
}
