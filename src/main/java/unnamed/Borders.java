/*
 * Builds a Border stroke from a width in dp and a colour.
 */
package unnamed;

/** BorderStroke(width, color). */
public final class Borders {
    private Borders() {
    }

    public static Border stroke(float width, long color) {
        return new Border(width, color);
    }
}
