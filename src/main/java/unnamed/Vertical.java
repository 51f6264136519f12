package unnamed;

/** Arrangement.Vertical: places children along a column, top to bottom. */
public interface Vertical {
    void arrange(MetricsSource density, int totalSize, int[] sizes, int[] outPositions);
}
