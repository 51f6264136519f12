/*
 * Shared singleton path command that ends the current contour; it prints as Close.
 */
package unnamed;

/** PathNode.Close: ends the current contour. */
public final class CloseNode extends n62 {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(0);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
