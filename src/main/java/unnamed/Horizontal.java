package unnamed;

/** Arrangement.Horizontal: places children along a row, honouring the layout direction. */
public interface Horizontal {
    void arrange(MetricsSource density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
