/*
 * Holds one vector group's name, transform, clip path and children while the group is built. A set
 * mask bit swaps that argument for its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** ImageVector.Builder's GroupParams: an open group whose children are still being added. */
public final class GroupBuilder {
    public String name;
    public float rotate;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public List clipPath;
    public ArrayList children;

    /** Bits of mask (1 name ... 512 children) select the default of that argument. */
    public GroupBuilder(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translateX, float translateY, List clipPath, int mask) {
        // For example, mask 3 gives name "" and rotate 0 and keeps the other arguments. Scale
        // defaults to 1, so all defaults give an identity transform.
        this.name = (mask & 1) != 0 ? "" : name;
        this.rotate = (mask & 2) != 0 ? 0f : rotate;
        this.pivotX = (mask & 4) != 0 ? 0f : pivotX;
        this.pivotY = (mask & 8) != 0 ? 0f : pivotY;
        this.scaleX = (mask & 16) != 0 ? 1f : scaleX;
        this.scaleY = (mask & 32) != 0 ? 1f : scaleY;
        this.translateX = (mask & 64) != 0 ? 0f : translateX;
        this.translateY = (mask & 128) != 0 ? 0f : translateY;
        // The clip path default is a new list each time, and children always starts empty whatever
        // the mask.
        this.clipPath = (mask & 256) != 0 ? new ArrayList() : clipPath;
        this.children = new ArrayList();
    }
}
