package unnamed;

/**
 * Searches a grid for the white rectangle around a symbol, starting from a 10 x 10 box at the
 * centre.
 */
public final class GridDetector {
    public final BitGrid image;

    public GridDetector(BitGrid image) throws NotFoundException {
        // The grid must hold the starting box.
        int halfWidth = image.width / 2;
        int halfHeight = image.height / 2;
        if (halfHeight - 5 < 0 || halfWidth - 5 < 0 || halfHeight + 5 >= image.height || halfWidth + 5 >= image.width) {
            throw NotFoundException.getInstance();
        }
        this.image = image;
    }
}
