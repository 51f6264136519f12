package unnamed;

/** DualSurfaceProcessorNode's output request as its failure callback sees it: the use-case target it serves. */
public final class SurfaceNode {
    public final byte target;

    public SurfaceNode(byte target) {
        this.target = target;
    }
}
