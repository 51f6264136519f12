/*
 * Holds a collection's row and column counts as final ints and prints them in a data-class style.
 */
package unnamed;

/** CollectionInfo: the rows and columns of a collection. */
public final class j20 {
    public final int rowCount;
    public final int columnCount;

    public j20(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public String toString() {
        return "CollectionInfo(rowCount=" + rowCount + ", columnCount=" + columnCount + ")";
    }
}
