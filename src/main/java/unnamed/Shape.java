package unnamed;

/** androidx.compose.ui.graphics.Shape: the outline of a box of the given packed size. */
public interface Shape extends SheetShape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, cg0 density);
}
