/*
 * Holds one group of a vector image as unchanging fields: a name, a transform made of a rotation
 * about a pivot point, a scale and a translation, and the group's clip path and child nodes.
 */
package unnamed;

import java.util.List;

/** VectorGroup: a finished group of an ImageVector (its transform, clip path and children). */
public final class ImageGroup {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    /**
     * Raw lists: whoever builds the group decides the element types, and the list references are
     * kept as given.
     */
    public final List clipPath;
    public final List children;

    public ImageGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translateX, float translateY, List clipPath, List children) {
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPath = clipPath;
        this.children = children;
    }
}
