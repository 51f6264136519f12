package unnamed;

import android.graphics.RectF;

/** The semantics node a text iterator reads: its layout node's bounds in the root. */
public final class TextNode {
    public final cg1 layoutNode;

    public TextNode(cg1 layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** Throws IllegalStateException while the node is not attached to a host. */
    public final RectF getBounds() {
        if (layoutNode.h0 == null || layoutNode.outerCoordinator == null) {
            throw new IllegalStateException("The node is not attached");
        }
        CoordinatorNode c = layoutNode.outerCoordinator;
        long origin = c.positionInRoot();
        float left = IntOffsets.x(origin);
        float top = IntOffsets.y(origin);
        return new RectF(left, top, left + c.width, top + c.height);
    }
}
