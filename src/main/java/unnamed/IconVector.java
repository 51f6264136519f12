/*
 * Holds the values that describe a vector image: its name, default size, the viewport space its
 * paths use, the root group, a tint colour with blend mode, and whether it mirrors. The
 * constructor stores each argument unchanged and checks none of them.
 */
package unnamed;

/**
 * ImageVector: a vector image (its size in dp, viewport, root group of paths, tint and
 * auto-mirroring).
 */
public class IconVector implements v71 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final ImageGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public IconVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            ImageGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
