/*
 * Immutable pair of a row count and a column count, with equals comparing both fields, a hash
 * built from both, and a readable toString.
 */
package unnamed;

/**
 * Row and column counts of a collection.
 */
public final class CollectionInfo {

    public final int rowCount;

    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;
        CollectionInfo otherInfo = (CollectionInfo) other;
        if (rowCount != otherInfo.rowCount) return false;
        return columnCount == otherInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so rowCount 2 and columnCount 3 hash to 31*2+3
        // = 65, while 3 and 2 hash to 96, keeping order significant.
        return 31 * Integer.hashCode(rowCount) + Integer.hashCode(columnCount);
    }

    @Override
    public final String toString() {
        int rows = rowCount;
        int cols = columnCount;
        StringBuilder sb = new StringBuilder();
        sb.append("CollectionInfo(rowCount=");
        sb.append(rows);
        sb.append(", columnCount=");
        sb.append(cols);
        sb.append(")");
        return sb.toString();
    }

}
