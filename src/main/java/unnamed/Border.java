/*
 * Holds a border stroke's width in dp and its packed colour. Equality requires both to match, and
 * the hash combines both.
 */
package unnamed;

/** BorderStroke: a border's width (dp) and colour. */
public final class Border {
    public final float width;
    public final long color;

    public Border(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Border && ((Border) o).width == width && ((Border) o).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
