package unnamed;

/**
 * What a hit test looks for (NodeCoordinator.HitTestSource): h(node) whether a layout node's
 * children are tested, d(...) tests a child, f(result, child) whether siblings below a hit child
 * are tested too, accepts(node) whether a modifier node counts as a hit. POINTER looks for pointer
 * input nodes.
 */
public class zx1 {
    public static final zx1 POINTER = new zx1();

    public boolean h(cg1 node) {
        return true;
    }

    public void d(cg1 child, long pointer, c41 result, int pointerType, boolean isInLayer) {
        child.outerCoordinator.hitTest(this, Offset.minus(pointer, IntOffsets.x(child.outerCoordinator.position), IntOffsets.y(child.outerCoordinator.position)), result, pointerType, isInLayer);
    }

    public boolean f(c41 result, cg1 child) {
        return false;
    }

    public boolean accepts(State node) {
        return node instanceof PointerInputFilter;
    }
}
