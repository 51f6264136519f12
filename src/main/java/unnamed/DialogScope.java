/*
 * Gives the vector image built by ImageVectorBuilder its own type; the constructor passes the
 * name, the default and viewport sizes, the root group, the tint and auto-mirror unchanged to
 * IconVector.
 */
package unnamed;

/** The ImageVector ImageVectorBuilder.build makes (IconVector under the builder's name). */
public final class DialogScope extends IconVector {
    public DialogScope(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            ImageGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
