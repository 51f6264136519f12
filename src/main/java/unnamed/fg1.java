/*
 * Holds a default DensityImpl and returns a node's owner h0, throwing when none is set.
 */
package unnamed;

public abstract class fg1 {

    public static final DensityImpl a = n93.c();

    public static final s6 a(cg1 node) {
        s6 owner = node.h0;
        if (owner == null) {
            throw bb0.c("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
