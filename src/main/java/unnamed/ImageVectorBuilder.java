/*
 * Builds a vector image in one pass. A stack of group builders starts with the root group, and
 * addPath appends a path to the group on top of the stack. build folds any remaining groups into
 * their parents, wraps the root in an ImageGroup, and returns a DialogScope that carries the size,
 * viewport and tint settings. The builder is single use: once build sets consumed, later addPath
 * or build calls reach s91.b with a message saying so.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {

    /**
     * Set only at the end of build. Both addPath and build check it before doing any work.
     */
    public boolean consumed;
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintMode;
    public final boolean autoMirror;
    /**
     * Stack of open groups. Index 0 is always root, and the last element is the group that
     * receives new paths.
     */
    public final ArrayList nodes;
    public final GroupBuilder root;

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
                              long tintColor, int tintMode, boolean autoMirror, int mask) {
        // Set bits in mask select the default value of the matching argument
        long color = (mask & 32) != 0 ? b7.b(0.0F, 0.0F, 0.0F, 0.0F, ColorConstants.DEFAULT) : tintColor;
        // For example, mask 33 (1 + 32) gives an empty name and the default color. Width, height
        // and the other arguments are still used as passed.
        String label = (mask & 1) != 0 ? "" : name;
        // Bit 64 selects tint mode 5 and bit 128 turns mirroring off. Width, height and the
        // viewport sizes have no default bit and always come from the arguments.
        int mode = (mask & 64) != 0 ? 5 : tintMode;
        boolean mirror = (mask & 128) != 0 ? false : autoMirror;
        this.name = label;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = color;
        this.tintMode = mode;
        this.autoMirror = mirror;
        this.nodes = new ArrayList();
        // The root group is created once and pushed as the bottom of the stack. build later reads
        // it directly through this field.
        this.root = new GroupBuilder((String) null,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                (List) null,
                1023);
        this.nodes.add(root);
    }

    /**
     * Adds one path, with the given brush and fixed stroke and fill settings, to the innermost
     * open group. The path gets an empty name.
     */
    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, uu2 brush) {
        if (builder.consumed) {
            s91.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList nodes = builder.nodes;
        ((GroupBuilder) nodes.get(nodes.size() - 1)).children
                .add(new VectorPath("",
                        pathData,
                        0,
                        brush,
                        1.0F,
                        null,
                        1.0F,
                        1.0F,
                        0,
                        2,
                        1.0F,
                        0.0F,
                        1.0F,
                        0.0F));
    }

    public final DialogScope build() {
        if (consumed) {
            s91.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Close all groups that are still open, innermost first
        while (true) {
            ArrayList nodes = this.nodes;
            // The loop stops when only root remains, so root is never popped.
            if (nodes.size() <= 1) {
                break;
            }

            if (consumed) {
                s91.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }

            // Each pass pops the innermost group and appends it as an ImageGroup to its parent's
            // children, so groups close from the inside out. With root > A > B open, B goes into A
            // first, then A goes into root.
            GroupBuilder group = (GroupBuilder) nodes.remove(nodes.size() - 1);
            ArrayList parentChildren = ((GroupBuilder) nodes.get(nodes.size() - 1)).children;
            parentChildren.add(new ImageGroup(group.name,
                    group.rotate,
                    group.pivotX,
                    group.pivotY,
                    group.scaleX,
                    group.scaleY,
                    group.translateX,
                    group.translateY,
                    group.clipPath,
                    group.children));
        }

        // The root is converted last, after all nested groups have been folded into its children.
        GroupBuilder rootGroup = this.root;
        ImageGroup group = new ImageGroup(rootGroup.name,
                rootGroup.rotate,
                rootGroup.pivotX,
                rootGroup.pivotY,
                rootGroup.scaleX,
                rootGroup.scaleY,
                rootGroup.translateX,
                rootGroup.translateY,
                rootGroup.clipPath,
                rootGroup.children);
        DialogScope vector = new DialogScope(name, width, height, viewportWidth, viewportHeight, group,
                tintColor, tintMode, autoMirror);

        // The builder is marked consumed only after the vector has been created.
        consumed = true;
        return vector;
    }
}
