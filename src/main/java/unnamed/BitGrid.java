package unnamed;

/**
 * A two-dimensional grid of bits, row by row, 32 bits to an int; bit x of row y is bit x % 32
 * of bits[y * rowSize + x / 32]. A set bit is a black pixel.
 */
public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public final boolean get(int x, int y) {
        return ((this.bits[y * this.rowSize + (x >> 5)] >>> (x & 31)) & 1) != 0;
    }

    public final void set(int x, int y) {
        this.bits[y * this.rowSize + (x >> 5)] |= 1 << (x & 31);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(this.height * (this.width + 1) * 2);
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                result.append(get(x, y) ? "X " : "  ");
            }
            result.append('\n');
        }
        return result.toString();
    }
}
