package unnamed;

/** Draws a block into its layer; without layers the block draws straight onto the scope's canvas. */
public final class LayerDrawer {
    private LayerDrawer() {
    }

    public static void draw(eg1 scope, LayerSettings settings, DrawBlock block) {
        block.invoke(scope);
    }
}
