/*
 * Value type for two packed colour longs, equal when both longs match.
 */
package unnamed;

/** ButtonColors: the container and content colours of a button. */
public final class ContentColor {
    public final long containerColor;
    public final long contentColor;

    public ContentColor(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentColor && ((ContentColor) o).containerColor == containerColor && ((ContentColor) o).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        // The container hash is multiplied by 31 before the content hash is added, so swapping the
        // two colours changes the hash.
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
