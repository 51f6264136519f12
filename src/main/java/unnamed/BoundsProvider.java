package unnamed;

/** A node that Sorter's traversal kinds (1, 3) order by its bounds. */
public interface BoundsProvider {
    Bounds getBounds();
}
