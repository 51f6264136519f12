/*
 * Wraps a draw block as a modifier element. create and update put the block on a Node, and the
 * Node's draw passes its whole draw scope to that block, which must call drawContent itself for
 * the content to appear.
 */
package unnamed;

/** DrawWithContentElement (Modifier.drawWithContent): the block draws in place of the node's content. */
public final class ModifierWrapper extends AbstractStateFactory {
    final ModifierSource onDraw;

    public ModifierWrapper(ModifierSource onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.onDraw = onDraw;
        return node;
    }

    @Override
    public void update(State node) {
        ((Node) node).onDraw = onDraw;
        // Only a redraw is requested because a new block may paint differently; measurement is
        // left alone.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        // Blocks are compared by reference, so a new lambda instance counts as a changed element.
        return other instanceof ModifierWrapper && ((ModifierWrapper) other).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }

    static final class Node extends State implements DrawNode {
        ModifierSource onDraw;

        @Override
        public void draw(NodeDrawScope scope) {
            onDraw.invoke(scope);
        }
    }
}
