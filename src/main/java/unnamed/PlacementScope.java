package unnamed;

/**
 * The receiver of a layout's placement block (Compose's Placeable.PlacementScope).
 */
public abstract class PlacementScope {
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0f, null);
    }
}
