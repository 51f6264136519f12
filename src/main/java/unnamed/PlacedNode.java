package unnamed;

/**
 * androidx.compose.ui.layout.LayoutCoordinates: packedSize() is the size (IntSize packed, width
 * high); transformPoint(source, offset) maps an Offset in source's coordinates into these.
 */
public interface PlacedNode {
    long packedSize();

    long transformPoint(PlacedNode source, long offset);
}
