package unnamed;

/** androidx.compose.ui.node.DrawModifierNode: draws around (before/after) its content. */
public interface DrawNode {
    void draw(NodeDrawScope scope);
}
