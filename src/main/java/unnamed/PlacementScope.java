package unnamed;

/**
 * The receiver of a layout's placement block (Compose's Placeable.PlacementScope). Its other names
 * (PlacementContext, f82) extend it; the engine's scopes are f82s.
 */
public abstract class PlacementScope {
    public abstract LayoutDirection getParentLayoutDirection();

    public abstract int getParentWidth();

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    /** Places at (x, y) as given. */
    public final void place(Placeable placeable, int x, int y, float zIndex) {
        long position = ((long) x << 32) | (y & 0xFFFFFFFFL);
        placeable.placeAt(IntOffsets.plus(position, placeable.getApparentToRealOffset()), zIndex, null);
    }

    /** Places at (x, y), mirrored in a right-to-left parent. */
    public final void placeRelative(Placeable placeable, int x, int y, float zIndex) {
        if (getParentLayoutDirection() == LayoutContext.Ltr || getParentWidth() == 0) {
            place(placeable, x, y, zIndex);
        } else {
            place(placeable, getParentWidth() - placeable.width - x, y, zIndex);
        }
    }

    /** Places with a graphics layer block: there are no layers here, the block is ignored. */
    public final void placeWithLayer(Placeable placeable, int x, int y, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        long position = ((long) x << 32) | (y & 0xFFFFFFFFL);
        placeable.placeAt(IntOffsets.plus(position, placeable.getApparentToRealOffset()), zIndex, layerBlock);
    }

    public final void placeRelativeWithLayer(Placeable placeable, int x, int y, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        if (getParentLayoutDirection() == LayoutContext.Ltr || getParentWidth() == 0) {
            placeWithLayer(placeable, x, y, zIndex, layerBlock);
        } else {
            placeWithLayer(placeable, getParentWidth() - placeable.width - x, y, zIndex, layerBlock);
        }
    }
}
