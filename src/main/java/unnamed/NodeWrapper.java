/*
 * A node change carrying one modifier link, set once at construction.
 */
package unnamed;

public class NodeWrapper extends NodeChange {
    public final ModifierLink modifier;

    public NodeWrapper(ModifierLink modifier) {
        this.modifier = modifier;
    }
}
