package unnamed;

/**
 * The rows a PDF417 symbol spans, from minY to maxY inclusive.
 */
public final class RegionBounds {
    public final int minY;
    public final int maxY;

    public RegionBounds(RegionBounds other) {
        this.minY = other.minY;
        this.maxY = other.maxY;
    }
}
