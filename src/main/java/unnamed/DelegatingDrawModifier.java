/*
 * Draws through a replaceable delegate action, then draws the node's content afterwards.
 */
package unnamed;

public final class DelegatingDrawModifier extends State implements DrawNode {
    public ChannelAction delegate;

    public final void draw(NodeDrawScope drawScope) {
        this.delegate.invoke(drawScope);
        drawScope.drawContent();
    }
}
