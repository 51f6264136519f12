package unnamed;

/**
 * Placeable.PlacementScope under its short name: c() is the parent's layout direction, e() its
 * width, i(...) place with a z index; j/l/m are place, placeRelative and placeRelativeWithLayer
 * with their defaults.
 */
public abstract class f82 extends PlacementContext {
    public final LayoutDirection c() {
        return getParentLayoutDirection();
    }

    public final int e() {
        return getParentWidth();
    }

    /** Called before a placeable is placed by hand (placeAt); nothing to record here. */
    public final void g(g82 placeable) {
    }

    public final void i(g82 placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex);
    }

    public static void j(f82 scope, g82 placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void l(f82 scope, g82 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    public static void m(f82 scope, g82 placeable, int x, int y, rv0 layerBlock, int mask) {
        scope.placeRelativeWithLayer(placeable, x, y, 0f, layerBlock);
    }
}
